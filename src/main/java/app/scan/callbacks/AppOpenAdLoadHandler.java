/*
 * Completes a load started by AppOpenAdManager.loadAppOpenAd: failure only clears loading, while
 * success also stores the result in ad and stamps loadTimeMillis.
 */
package app.scan.callbacks;

import com.google.android.gms.internal.ads.n6_2;

import java.util.Date;

public final class AppOpenAdLoadHandler extends G2.b_2 {
    public final AppOpenAdManager owner;

    public AppOpenAdLoadHandler(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override // G2.b_2
    public final void b(u2.i_2 error) {
        this.owner.loading = false;
    }

    @Override // G2.b_2
    public final void d(Object obj) {
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.ad = (n6_2) obj;
        appOpenAdManager.loading = false;
        // This timestamp opens the reuse window that loadAppOpenAd checks before it starts another
        // request.
        appOpenAdManager.loadTimeMillis = new Date().getTime();
    }
}
