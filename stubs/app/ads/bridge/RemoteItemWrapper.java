// Stand-in for the Mobile Ads SDK's wrapper of a RemoteItem (MuteThisAdReason).
package app.ads.bridge;

public class RemoteItemWrapper {
    public final RemoteItem item;

    public RemoteItemWrapper(RemoteItem item) {
        this.item = item;
    }
}
