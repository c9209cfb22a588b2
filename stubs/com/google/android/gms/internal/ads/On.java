// Stand-in for a Mobile Ads SDK ad source (machine-made name): a() loads from it. No ad server
// here, so no ad is filled and the load fails.
package com.google.android.gms.internal.ads;

public class On {
    public final String adUnitId;

    public On(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public Object a() throws Exception {
        throw new IllegalStateException("No ad filled for " + adUnitId + " (no ad server)");
    }
}
