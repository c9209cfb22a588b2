/*
 * A second proxy with the same Parcel pattern as RemoteAdFactory: it writes wrapper, name, version
 * and one more wrapper, sends them through I2 with a code, and decodes the reply with
 * RemoteAdUtil.readHandle.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.O5_2;

import wrappers.ObjectWrapper;
import wrappers.RemoteAdHandle;

import remote.RemoteAdUtil;

import parcels.ParcelUtil;

public final class RemoteAdFactoryV2 extends O5_2 {
    public final RemoteAdHandle newAdWithExtras(ObjectWrapper wrapper, String name, int version, ObjectWrapper extras) throws RemoteException {
        Parcel parcel = this.M2();
        ParcelUtil.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelUtil.writeStrongInterface(parcel, extras);
        return RemoteAdUtil.readHandle(this.I2(parcel, 2));
    }

    public final RemoteAdHandle newAdWithCallback(ObjectWrapper wrapper, String name, int version, ObjectWrapper callback) throws RemoteException {
        Parcel parcel = this.M2();
        ParcelUtil.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelUtil.writeStrongInterface(parcel, callback);
        // The byte layout is identical to newAdWithExtras; only the code, 3 instead of 2, tells
        // the two requests apart.
        return RemoteAdUtil.readHandle(this.I2(parcel, 3));
    }

    public RemoteAdFactoryV2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
