// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad response's info (l: the response id).
package com.google.android.gms.internal.ads;

public class vh {
    public Object l;
}
