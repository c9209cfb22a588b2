// Stands for Firebase In-App Messaging's InAppMessage under its machine-made name: the message a
// campaign shows (its type and the campaign it belongs to).
package x5;

public class h_2 {
    public final String campaignId;
    public final String messageType;

    public h_2(String campaignId, String messageType) {
        this.campaignId = campaignId;
        this.messageType = messageType;
    }
}
