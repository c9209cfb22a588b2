// Stands for Firebase In-App Messaging's CampaignCacheClient (renamed); the same client as the
// machine-named t5.f_2, which it extends (d = the response held in memory): storage = its proto
// store.
package app.sync;

public class CampaignCache extends t5.f_2 {
    /** The proto store, under its readable name (the same object as t5.f_2's). */
    public final ProtoStore storage;

    public CampaignCache(ProtoStore storage) {
        super(storage);
        this.storage = storage;
    }
}
