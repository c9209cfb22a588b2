/*
 * Client side of the flag binder interface. request builds a Parcel headed by the interface token.
 * Each method then writes its arguments in a fixed order and sends them through call under its own
 * transaction code. call transacts synchronously, surfaces remote errors and always recycles the
 * request. The typed getters read one value from the reply and recycle it in a finally block.
 */
package flags;

import android.os.IBinder;
import android.os.IInterface;

public final class FlagProviderProxy implements FlagProvider, IInterface {

    public final IBinder remote;

    public FlagProviderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Calls of IFlagProvider, by transaction code: 1 init, 2 boolean, 3 int, 4 long, 5 string.

    @Override
    public final void init(wrapper.RemoteAdHandle handle) {
        android.os.Parcel data = request();
        // A null handle is sent as a null binder rather than causing an error.
        data.writeStrongBinder(handle == null ? null : handle.asBinder());
        // init reads nothing back, so its reply is recycled right away.
        call(1, data).recycle();
    }

    @Override
    public final boolean getBooleanFlagValue(String key, boolean defaultValue, int source) {
        android.os.Parcel data = request();
        data.writeString(key);
        // The boolean travels as 1 or 0, and any non-zero int in the reply reads back as true.
        data.writeInt(defaultValue ? 1 : 0);
        data.writeInt(source);
        android.os.Parcel reply = call(2, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final int getIntFlagValue(String key, int defaultValue, int source) {
        android.os.Parcel data = request();
        data.writeString(key);
        data.writeInt(defaultValue);
        data.writeInt(source);
        android.os.Parcel reply = call(3, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final long getLongFlagValue(String key, long defaultValue, int source) {
        android.os.Parcel data = request();
        data.writeString(key);
        data.writeLong(defaultValue);
        data.writeInt(source);
        android.os.Parcel reply = call(4, data);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final String getStringFlagValue(String key, String defaultValue, int source) {
        android.os.Parcel data = request();
        data.writeString(key);
        data.writeString(defaultValue);
        data.writeInt(source);
        android.os.Parcel reply = call(5, data);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    private static android.os.Parcel request() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.flags.IFlagProvider");
        return data;
    }

    /** Sends the call and returns the reply; a failed call is thrown as a RuntimeException. */
    private android.os.Parcel call(int code, android.os.Parcel data) {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that blocks until the remote side replies.
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception that the remote side recorded in the reply,
            // before callers read a result from it.
            reply.readException();
            return reply;
        } catch (android.os.RemoteException e) {
            // The reply is recycled here because the caller never receives it when a
            // RemoteException is wrapped and thrown.
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            // The request parcel is recycled on every path, so callers must not use data after
            // call returns or throws.
            data.recycle();
        }
    }
}
