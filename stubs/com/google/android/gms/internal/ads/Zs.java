// Stand-in for a Mobile Ads SDK internal (machine-made name); a provider: D holds the value that a(), f() and
// i() give back.
package com.google.android.gms.internal.ads;

public class Zs {
    public Object D;

    public Object a() {
        return D;
    }

    public Object f() {
        return D;
    }

    public Object i() {
        return D;
    }
}
