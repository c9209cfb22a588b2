// Stand-in for a Mobile Ads SDK ad request (machine-made name): what the request is made of. No ad
// server here, so no request is sent with it.
package com.google.android.gms.internal.ads;

public class Ke implements YC {
    public final Object context;
    public final YC base;
    public final String adUnitId;
    public final int format;
    public final Ne config;
    public final Ep listener;

    public Ke(Object context, YC base, String adUnitId, int format, Ne config, Ep listener) {
        this.context = context;
        this.base = base;
        this.adUnitId = adUnitId;
        this.format = format;
        this.config = config;
        this.listener = listener;
    }
}
