// Stands for the Mobile Ads SDK's binder proxy base (zzatp-like "BaseProxy"): writes the interface
// token, transacts a call code on the remote binder and reads the reply.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy to a remote binder; M2 starts a call, X3/I2 send it and return the reply, Y3 sends it and
 * drops the reply.
 */
public class O5_2 implements IInterface {
    public final IBinder C;
    public final String D;

    public O5_2(IBinder binder, String descriptor, int code) {
        this.C = binder;
        this.D = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return C;
    }

    /** A new request parcel holding the interface token. */
    public final Parcel M2() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(D);
        return data;
    }

    /** Sends data as call code and returns the reply (the caller recycles it); data is recycled. */
    public final Parcel X3(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            C.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException("remote call " + code + " on " + D + " failed", e);
        } finally {
            data.recycle();
        }
    }

    /** Same as X3. */
    public final Parcel I2(Parcel data, int code) {
        return X3(data, code);
    }

    /** Sends data as call code; the reply is checked and recycled. */
    public final void Y3(Parcel data, int code) {
        X3(data, code).recycle();
    }
}
