// Stands for In-App Messaging's campaign metadata of a shown message: campaign id and name, and
// whether it is a test message.
package requests;

public final class RequestContext {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTestMessage;

    public RequestContext(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }
}
