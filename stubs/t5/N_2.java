// Stands for Firebase In-App Messaging's RateLimiterClient under its machine-made name: a = the
// proto store, c = the rate limit counters held in memory (empty until first loaded or written).
package t5;

public final class N_2 {
    public final app.sync.C_2 a;
    public Q7.g_2 c = b8.e_2.q;

    public N_2(app.sync.C_2 store) {
        this.a = store;
    }
}
