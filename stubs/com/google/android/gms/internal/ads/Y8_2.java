// Stand-in for a Mobile Ads SDK internal (machine-made name); a native ad's image wrapper.
package com.google.android.gms.internal.ads;

public class Y8_2 {
    public final X8_2 image;

    public Y8_2(X8_2 image) {
        this.image = image;
    }
}
