// Stand-in for the Stub of the RemoteItem AIDL interface: asInterface gives the in-process
// implementation or a proxy on the binder.
package app.ads.bridge;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteItemStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMuteThisAdReason";

    private RemoteItemStub() {
    }

    public static RemoteItem asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteItem) {
            return (RemoteItem) local;
        }
        return () -> binder;
    }
}
