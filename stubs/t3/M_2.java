// Stands for the User Messaging Platform's consent settings (machine-made name): whether the user
// is under the age of consent and the debug parameters. Consent is not required here.
package t3;

import java.util.ArrayList;
import java.util.List;

public class M_2 {
    public Boolean underAgeOfConsent;
    public final List<t_2> debugParams = new ArrayList<>();
}
