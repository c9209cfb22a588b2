// Stands for Firebase In-App Messaging's CampaignImpression proto under its machine-made name: a
// campaign shown at a time; A() = its campaign id.
package d6;

public final class b_2 {
    public final String campaignId;
    public final long impressionTimestampMillis;

    public b_2(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    /** getCampaignId. */
    public String A() {
        return campaignId;
    }

    @Override
    public String toString() {
        return "CampaignImpression{" + campaignId + " at " + impressionTimestampMillis + "}";
    }
}
