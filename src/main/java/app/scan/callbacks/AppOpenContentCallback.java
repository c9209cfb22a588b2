/*
 * Both a and c drop the owner's ad, clear showing and at once request a replacement through
 * loadAppOpenAd, using the stored activity as the context; e leaves all state untouched.
 */
package app.scan.callbacks;

import android.app.Activity;

import com.google.android.gms.internal.ads.fc;

import drawing.ValueProvider;

public final class AppOpenContentCallback extends u2.p_2 {
    public final ValueProvider consentListener;
    public final Activity activity;
    public final AppOpenAdManager owner;

    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, ValueProvider valueProvider, Activity activity) {
        this.owner = appOpenAdManager;
        this.consentListener = valueProvider;
        this.activity = activity;
    }

    @Override // u2.p_2
    public final void a() {
        AppOpenAdManager appOpenAdManager = this.owner;
        // Clearing ad first matters: while a fresh ad is still held, loadAppOpenAd returns without
        // requesting a new one, so the reload below would be skipped.
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        this.consentListener.getClass();
        appOpenAdManager.loadAppOpenAd(activity);
    }

    @Override // u2.p_2
    public final void c(fc fcVar) {
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        this.consentListener.getClass();
        appOpenAdManager.loadAppOpenAd(activity);
    }

    @Override // u2.p_2
    public final void e() {
    }
}
