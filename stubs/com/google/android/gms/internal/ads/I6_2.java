// Stand-in for a Mobile Ads SDK internal (machine-made name); a Runnable told apart by kind that hands an ad
// failure on (a the handler, b the error); with no ad service there is nobody to tell.
package com.google.android.gms.internal.ads;

public class I6_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public I6_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        android.util.Log.d("Ads", "ad failure " + kind + " not delivered: no ads service");
    }
}
