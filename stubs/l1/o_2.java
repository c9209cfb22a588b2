// Stands for androidx.work.impl.model.WorkSpec under its machine-made name, as a request builder
// fills it: c = worker class name, h = interval, i = flex (ms), j = constraints (c1.d_2).
package l1;

import java.util.Collections;

public class o_2 {
    public final String c;
    public long h;
    public long i;
    public c1.d_2 j;

    public o_2(String workerClassName) {
        this.c = workerClassName;
        this.j = new c1.d_2(1, false, false, false, false, -1L, -1L, Collections.emptySet());
    }
}
