// Stand-in for the Mobile Ads settings manager (machine-made name): d guards the current request
// configuration g; f is the remote settings client (none here).
package B2;

import java.util.ArrayList;

public final class F0_2 {
    private static F0_2 instance;

    public final Object d = new Object();
    public Object g = new u2.l_2(new ArrayList<String>());
    public Object f;

    public static synchronized F0_2 k() {
        if (instance == null) {
            instance = new F0_2();
        }
        return instance;
    }
}
