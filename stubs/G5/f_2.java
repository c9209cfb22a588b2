// Stand-in for Firebase Performance's FrameMetricsRecorder: frame counting is off in this build
// (d false), so snapshots are empty; c holds the per-fragment start counts.
package G5;

import java.util.HashMap;

public final class f_2 {
    public static final J5.a_2 e = J5.a_2.INSTANCE;
    public final HashMap c = new HashMap();
    public boolean d;

    public Q5.e_2 a() {
        return new Q5.e_2();
    }
}
