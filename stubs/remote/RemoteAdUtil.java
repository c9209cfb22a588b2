// Stands for Play services' IObjectWrapper.Stub.asInterface applied to a reply parcel.
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrappers.RemoteAdHandle;

/**
 * Reads object handles from replies.
 */
public final class RemoteAdUtil {
    private RemoteAdUtil() {
    }

    /**
     * Reads the binder from reply (then recycles it) as a handle: the local handle itself when the
     * binder is in this process, else a handle around the binder; null for none.
     */
    public static RemoteAdHandle readHandle(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof RemoteAdHandle) {
            return (RemoteAdHandle) local;
        }
        if (binder instanceof RemoteAdHandle) {
            return (RemoteAdHandle) binder;
        }
        return () -> binder;
    }
}
