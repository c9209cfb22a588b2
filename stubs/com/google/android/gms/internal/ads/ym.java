// Stand-in for a Mobile Ads SDK ad state (machine-made name): O = it was loaded.
package com.google.android.gms.internal.ads;

public class ym {
    public boolean O;
}
