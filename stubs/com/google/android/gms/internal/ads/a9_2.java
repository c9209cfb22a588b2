// Stand-in for a Mobile Ads SDK internal (machine-made name): the native ad manager binder interface
// (its machine-named calls), served in process; no ad is filled.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import wrapper.ObjectWrapper;
import wrapper.RemoteAdHandle;

/** Native ad manager calls. */
public abstract class a9_2 extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract RemoteAdHandle A(String str);

    public abstract void I0(RemoteAdHandle remoteAdHandle);

    public abstract void M3(V8_2 handler);

    public abstract void T0(RemoteAdHandle remoteAdHandle);

    public abstract void T3(RemoteAdHandle remoteAdHandle);

    public abstract void g2(String str, RemoteAdHandle remoteAdHandle);

    public abstract void r();

    public abstract void w1(ObjectWrapper objectWrapper, int i);

    public abstract void I1(RemoteAdHandle remoteAdHandle);

}
