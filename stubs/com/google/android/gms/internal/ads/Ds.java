// Stand-in for a Mobile Ads SDK internal (machine-made name); a rewarded-ad request chain; each step hands
// on the same request.
package com.google.android.gms.internal.ads;

public class Ds {
    public Ds f = this;

    public Ds d() {
        return this;
    }

    public Ds f() {
        return this;
    }
}
