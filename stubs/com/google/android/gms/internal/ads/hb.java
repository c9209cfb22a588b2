// Stand-in for the Mobile Ads SDK's mediation adapter wrapper (machine-made name): q = the adapter.
package com.google.android.gms.internal.ads;

public class hb {
    public final Object q;

    public hb(Object adapter) {
        this.q = adapter;
    }
}
