// Stands for the User Messaging Platform's consent form manager (machine-made name): c = the form
// that is ready to show (null when none; consent is not required here); a = the provider of the
// form loader factory (t3.d_2).
package t3;

import java.util.concurrent.atomic.AtomicReference;

public class m_2 {
    public final AtomicReference<Object> c = new AtomicReference<>();
    public K_2 a;
}
