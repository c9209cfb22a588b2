// Stand-in for a Mobile Ads SDK internal (machine-made name); a Runnable told apart by kind that tells an ad
// listener an event; with no ad service there is nobody to tell.
package com.google.android.gms.internal.ads;

public class qk implements Runnable {
    public final Object target;
    public final int kind;

    public qk(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("Ads", "ad event " + kind + " not delivered: no ads service");
    }
}
