package app.ads;

import android.app.Activity;

import app.scan.callbacks.DocumentPagesCallback;

/**
 * Full-screen ad shown before leaving a screen. No ad is ever filled, so showing it goes straight
 * on with the navigation the callback carries, reporting that no ad was opened.
 */
public final class InterstitialAd {
    public final Activity activity;
    public final Object owner;
    public final String adUnitId;
    public boolean loaded;

    public InterstitialAd(Activity activity, Object owner, String adUnitId) {
        this.activity = activity;
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.loaded = false;
    }

    public void show(DocumentPagesCallback callback) {
        callback.navigateAfterAd(loaded);
    }
}
