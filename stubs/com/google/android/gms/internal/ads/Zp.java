// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad load's outcome latch: a() marks it failed,
// i(ad) marks it loaded with the ad.
package com.google.android.gms.internal.ads;

public class Zp {
    public volatile Object ad;
    public volatile boolean done;

    public void a() {
        done = true;
    }

    public void i(Object loaded) {
        ad = loaded;
        done = true;
    }
}
