/*
 * Sends onAppEvent calls over the given binder by writing name, then info, into a parcel and
 * passing it to Y3 with code 1. No reply is read.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.O5_2;

public final class AppEventListenerProxy extends O5_2 implements AppEventListener {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }

    @Override
    public final void onAppEvent(String name, String info) {
        Parcel data = M2();
        data.writeString(name);
        data.writeString(info);
        Y3(data, 1);
    }
}
