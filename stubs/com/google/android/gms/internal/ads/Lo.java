// Stand-in for a Mobile Ads SDK remote call holder (machine-made name): b = the binder proxy
// (an a8_2) the call goes to.
package com.google.android.gms.internal.ads;

public class Lo {
    public final Object b;

    public Lo(Object proxy) {
        this.b = proxy;
    }
}
