// Stand-in for a Mobile Ads SDK internal (machine-made name); a loaded rewarded ad.
package com.google.android.gms.internal.ads;

public class xl extends ih {
}
