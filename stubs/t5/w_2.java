// Stands for Firebase In-App Messaging's InAppMessageStreamManager under its machine-made name: n =
// whether automatic data collection is on, e = the API client, j = the analytics events manager,
// k = the test device helper, campaignCache = where fetched responses are kept.
package t5;

public class w_2 {
    /** DataCollectionHelper: a() = automatic data collection is enabled. */
    public interface DataCollection {
        boolean a();
    }

    public final DataCollection n;
    public final c_2 e;
    public final b_2 j;
    public final app.sync.Q_2 k;
    public final f_2 campaignCache;

    public w_2(DataCollection dataCollection, c_2 apiClient, b_2 analytics, app.sync.Q_2 testDevice, f_2 campaignCache) {
        this.n = dataCollection;
        this.e = apiClient;
        this.j = analytics;
        this.k = testDevice;
        this.campaignCache = campaignCache;
    }
}
