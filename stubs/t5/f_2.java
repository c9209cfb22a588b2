// Stands for Firebase In-App Messaging's CampaignCacheClient under its machine-made name: storage =
// the proto store it writes to, d = the last response held in memory (null until one is cached).
package t5;

public class f_2 {
    public final app.sync.C_2 storage;
    public d6.j d;

    public f_2(app.sync.C_2 storage) {
        this.storage = storage;
    }
}
