// Stand-in for a loaded Mobile Ads app-open ad (machine-made name). The stand-in loader never fills
// an ad, so none is made in a run; b holds the full-screen callback q, and b(activity) shows the ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class n6_2 {
    public final String adUnitId;
    public final Callbacks b = new Callbacks();

    public n6_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This stand-in holds no ad content, so showing reports a failure to show (with no error
     * details).
     */
    public void b(Activity activity) {
        u2.p_2 callback = b.q;
        if (callback != null) {
            callback.c(null);
        }
    }

    /** The callbacks of the ad. */
    public static final class Callbacks {
        public u2.p_2 q;
    }
}
