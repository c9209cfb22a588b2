// Stand-in for a Mobile Ads SDK ad request object (machine-made name); Ke is one.
package com.google.android.gms.internal.ads;

public interface YC {
}
