// Stand-in for a Mobile Ads SDK internal (machine-made name); the rewarded-ad listener: no ad is ever
// filled, so it only records the last failure it was told about.
package com.google.android.gms.internal.ads;

import app.ads.bridge.AdErrorDetails;

public class As {
    public AdErrorDetails lastError;
    public boolean shown;

    /** onAdFailedToLoad. */
    public void U0(AdErrorDetails error) {
        lastError = error;
    }

    /** onAdLoaded. */
    public void f() {
        shown = true;
    }
}
