// Stands for Firebase In-App Messaging's ImpressionStorageClient under its machine-made name: a =
// the proto store, b = the impressions held in memory (empty until first loaded or written).
package t5;

public class q_2 {
    public final app.sync.C_2 a;
    public Q7.g_2 b = b8.e_2.q;

    public q_2(app.sync.C_2 store) {
        this.a = store;
    }
}
