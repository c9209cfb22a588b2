// Stand-in for a Mobile Ads SDK internal (machine-made name); a native ad's media wrapper.
package com.google.android.gms.internal.ads;

public class T8_2 {
    public final Object media;
    public final int kind;

    public T8_2(Object media, int kind) {
        this.media = media;
        this.kind = kind;
    }
}
