// Stands for Firebase In-App Messaging's CampaignImpressionList (renamed); the same message as the
// machine-named d6.d_2, which it extends, so the fetch chain (app.pdf.SwitchedTask) can read it.
package responses;

public class ImpressionList extends d6.d_2 {
    private static final ImpressionList DEFAULT = new ImpressionList();

    /** getDefaultInstance: no impressions. */
    public static ImpressionList getDefault() {
        return DEFAULT;
    }
}
