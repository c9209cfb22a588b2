// Paging library internal: E drops cleared weak references from a listener list.
package B0;

import java.lang.ref.WeakReference;

public final class l_2 implements O8.l_2 {
    public static final l_2 E = new l_2();

    private l_2() {
    }

    @Override
    public Object invoke(Object ref) {
        return ((WeakReference) ref).get() == null;
    }
}
