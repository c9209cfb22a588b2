// Stands for Firebase In-App Messaging's InAppMessage under its machine-made name: the message a
// campaign shows (its type, the campaign it belongs to and, b, that campaign's metadata).
package x5;

public class h_2 {
    public final String campaignId;
    public final String messageType;
    public final Metadata b;

    public h_2(String campaignId, String messageType) {
        this(campaignId, messageType, false);
    }

    public h_2(String campaignId, String messageType, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.messageType = messageType;
        this.b = new Metadata(campaignId, isTestMessage);
    }

    /** CampaignMetadata: C = a test message (its events are not logged). */
    public static final class Metadata {
        public final String campaignId;
        public final boolean C;

        public Metadata(String campaignId, boolean isTestMessage) {
            this.campaignId = campaignId;
            this.C = isTestMessage;
        }
    }
}
