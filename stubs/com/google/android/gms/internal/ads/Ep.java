// Stand-in for a Mobile Ads SDK listener (machine-made name) made for a configuration; kind tells
// which event it reports (17 = the request's outcome).
package com.google.android.gms.internal.ads;

public class Ep {
    public final Object owner;
    public final int kind;

    public Ep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
