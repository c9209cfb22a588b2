// Stand-in for a Mobile Ads SDK ad configuration (machine-made name): q the context or source it
// belongs to, O the ad unit id, P the ad format.
package com.google.android.gms.internal.ads;

public class Ne {
    public final Object q;
    public final String O;
    public final int P;

    public Ne(Object q, String adUnitId, int format) {
        this.q = q;
        this.O = adUnitId;
        this.P = format;
    }
}
