// Stand-in for Firebase Performance's FragmentStateMonitor: a holds the open screen trace of each
// resumed fragment; b, c, d are what traces are made with; e records frames.
package G5;

import java.util.WeakHashMap;

public final class e_2 {
    public static final J5.a_2 f = J5.a_2.INSTANCE;
    public final WeakHashMap a = new WeakHashMap();
    public final Object b;
    public final Object c;
    public final Object d;
    public final f_2 e;

    public e_2(Object clock, Object transport, Object gauges, f_2 recorder) {
        this.c = clock;
        this.b = transport;
        this.d = gauges;
        this.e = recorder;
    }
}
