/*
 * Builds a Parcel request for a new ad manager and returns the IBinder read back from the reply
 * parcel. The values are written in one fixed order with no field tags, so the receiving side must
 * read them in exactly this order.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.O5_2;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.Ua;

import wrapper.ObjectWrapper;

public final class AdManagerCreatorProxy extends O5_2 {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder newAdManager(ObjectWrapper objectWrapper, AdSizeInfo adSizeInfo, String id, Ua ua, int i) {
        Parcel data = M2();
        Q5_2.e(data, objectWrapper);
        Q5_2.c(data, adSizeInfo);
        data.writeString(id);
        Q5_2.e(data, ua);
        data.writeInt(241806000);
        data.writeInt(i);
        Parcel reply = X3(data, 2);
        IBinder strongBinder = reply.readStrongBinder();
        // The binder is read out before recycle, because a recycled Parcel must not be read again.
        reply.recycle();
        return strongBinder;
    }
}
