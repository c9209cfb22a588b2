// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad component part with no behaviour here.
package com.google.android.gms.internal.ads;

public class gs {
}
