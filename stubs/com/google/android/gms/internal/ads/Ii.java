// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad's listener holder: C, D and F hold the
// listeners set on it, q the holder it belongs to.
package com.google.android.gms.internal.ads;

public class Ii {
    public Object C;
    public Object D;
    public Object F;
    public g5_2 q;
}
