// Stand-in for a Mobile Ads SDK internal (machine-made name); the proxy of a remote native-ad image binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class W8_2 implements X8_2 {
    public final IBinder remote;

    public W8_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
