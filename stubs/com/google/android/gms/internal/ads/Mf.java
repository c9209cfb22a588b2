// Stand-in for a Mobile Ads SDK internal (machine-made name); the banner-ad component graph: providers of the
// ad's response info (s1) and listener (b1).
package com.google.android.gms.internal.ads;

public class Mf {
    public Zs s1 = new Zs();
    public Zs b1 = new Zs();
}
