/*
 * Starts a load only when none is in flight, no cached result is still fresh and the stored
 * isSubscribed flag is false. AppOpenAdLoadHandler later clears loading and fills ad and
 * loadTimeMillis. AppOpenContentCallback empties ad, clears showing and calls loadAppOpenAd again.
 * These public fields are therefore the state that all three classes share.
 */
package app.scan.callbacks;

import A7.l0_2;

import B3.e0;

import android.content.Context;

import app.paging.ContextHolder;

import com.google.android.gms.internal.ads.U7_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.r8_2;
import com.galdetro.documentscanner.MyApplication;

import java.util.Date;

public final class AppOpenAdManager {
    public final MyApplication application;
    public n6_2 ad;
    public boolean loading;
    public boolean showing;
    public long loadTimeMillis;
    public final ContextHolder preferences;

    public AppOpenAdManager(MyApplication myApplication, ContextHolder settingsManager) {
        this.application = myApplication;
        this.ad = null;
        this.loading = false;
        this.showing = false;
        this.loadTimeMillis = 0L;
        this.preferences = settingsManager;
    }

    public final void loadAppOpenAd(Context context) {
        if (this.loading) {
            return;
        }
        // A loaded ad is reused for up to four hours.
        if (this.ad != null && new Date().getTime() - this.loadTimeMillis < 14400000) {
            return;
        }
        if (this.preferences.getBoolean("isSubscribed")) {
            return;
        }
        // Set before dispatch so that repeated calls made while the request runs stop at the first
        // check.
        this.loading = true;
        a1.o_2 requestOptions = new a1.o_2(29);
        u2.d_2 request = new u2.d_2(requestOptions);
        AppOpenAdLoadHandler loadCallback = new AppOpenAdLoadHandler(this);
        b3.D_2.j(context, "Context cannot be null.");
        b3.D_2.d("#008 Must be called on the main UI thread.");
        U7_2.a(context);
        if (((Boolean) r8_2.d.t()).booleanValue() && ((Boolean) B2.r_2.d.c.a(U7_2.ka)).booleanValue()) {
            F2.c_2.b.execute(new e0(context, request, loadCallback));
        } else {
            new l0_2(context, "ca-app-pub-0000000000000000/0000000000", request.a, 3, loadCallback).c();
        }
    }
}
