// Stands for the Mobile Ads SDK's ad-load timing record (machine-made name): when the load began.
package com.google.android.gms.internal.ads;

public class Vl {
    public final long startMillis = System.currentTimeMillis();
}
