// Stand-in for a Mobile Ads SDK internal (machine-made name); a rewarded-ad component: its response info (f())
// and listener provider (i1).
package com.google.android.gms.internal.ads;

public class Rf {
    public vh info = new vh();
    public Zs i1 = new Zs();

    public vh f() {
        return info;
    }
}
