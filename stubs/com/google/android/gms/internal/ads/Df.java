// Stand-in for a Mobile Ads SDK internal (machine-made name); the native-ad component graph: providers of
// the ad's response info (w1) and listener (h1).
package com.google.android.gms.internal.ads;

public class Df {
    public Zs w1 = new Zs();
    public Zs h1 = new Zs();
}
