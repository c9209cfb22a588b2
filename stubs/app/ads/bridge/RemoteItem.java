// Stand-in for a Mobile Ads SDK AIDL interface (a native ad's mute-this-ad reason).
package app.ads.bridge;

public interface RemoteItem extends android.os.IInterface {
}
