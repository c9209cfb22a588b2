// Stand-in for the Mobile Ads initialization status listener: passes the client's completion on
// to the AdsInitializer.
package ads;

public final class StatusCallback {
    public final AdsInitializer initializer;
    public final int kind;

    public StatusCallback(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    /** The client finished initializing. */
    public void onStatus() {
        initializer.onInitializationComplete();
    }
}
