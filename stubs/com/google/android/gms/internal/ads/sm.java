// Stand-in for a Mobile Ads SDK internal (machine-made name); an ad component's configuration values.
package com.google.android.gms.internal.ads;

public class sm {
    public final byte flags;
    public final int kind;

    public sm(byte flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
