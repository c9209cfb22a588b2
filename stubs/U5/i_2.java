// Stands for Firebase Remote Config's ConfigFetchHandler under its machine-made name (stand-in:
// there is no config server; a fetch fails with a server error and is recorded as failed).
package U5;

import java.util.HashMap;

public class i_2 {
    public final l_2 g;

    public i_2(l_2 metadata) {
        this.g = metadata;
    }

    /** fetchIfCacheExpiredAndNotThrottled: the fetch result as a task. */
    public G3.p_2 b(G3.p_2 previous, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        g.f();
        return w3.m_2.d(new T5.g_2("No remote config server", 503, 0));
    }
}
