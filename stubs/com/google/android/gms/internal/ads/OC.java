// Stand-in for a Mobile Ads SDK provider interface (machine-made name): a_4 makes the ad request
// object (YC).
package com.google.android.gms.internal.ads;

public interface OC {
    YC a_4();
}
