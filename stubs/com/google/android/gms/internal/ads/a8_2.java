// Stand-in for a Mobile Ads SDK internal (machine-made name): a binder proxy to the remote ad
// source / JavaScript engine (joined to the BaseProxy O5_2).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Proxy to the remote ad source. */
public class a8_2 extends O5_2 {
    public a8_2(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
