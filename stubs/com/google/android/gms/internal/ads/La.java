// Stands for the Mobile Ads SDK's converter constants (machine-made name): b = the plain JSON
// converter.
package com.google.android.gms.internal.ads;

public final class La {
    public static final g8_2 b = new g8_2();

    private La() {
    }
}
