// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad response's ids (b) and adapter name (q).
package com.google.android.gms.internal.ads;

public class Vh {
    public Object b;
    public Object q;
}
