// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad's listener slot (C).
package com.google.android.gms.internal.ads;

public class g5_2 {
    public Object C;
}
