// Stand-in for a Mobile Ads SDK future callback (machine-made name): passes a load's outcome to the
// ut callback (kind 0).
package com.google.android.gms.internal.ads;

public class Qn implements ly {
    public final int kind;
    private final ut callback;

    public Qn(ut callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void i(Object result) {
        callback.a(result);
    }

    @Override
    public void H(Throwable error) {
        callback.b(error);
    }
}
