/*
 * Client proxy methods, each packing its arguments into a Parcel from M2 and sending it with a
 * fixed integer code through I2, then turning the reply into a RemoteAdHandle with
 * RemoteAdUtil.readHandle. Codes 2 and 8 serve the banner requests, 4 the interstitial request and
 * 7 the rewarded request. The order of writes in each method is the wire layout, so it must match
 * the order in which the receiving side reads the Parcel.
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

public final class RemoteAdFactory extends O5_2 {
    public final RemoteAdHandle newBannerAd(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = this.M2();
        ParcelUtil.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        return RemoteAdUtil.readHandle(this.I2(parcel, 2));
    }

    public final RemoteAdHandle newBannerAdWithExtras(ObjectWrapper wrapper, String name, int version, ObjectWrapper extras) throws RemoteException {
        Parcel parcel = this.M2();
        ParcelUtil.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        // Same first three fields as newBannerAd, with the extras wrapper appended, sent under
        // code 8 instead of 2.
        ParcelUtil.writeStrongInterface(parcel, extras);
        return RemoteAdUtil.readHandle(this.I2(parcel, 8));
    }

    public final RemoteAdHandle newInterstitialAd(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = this.M2();
        ParcelUtil.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        return RemoteAdUtil.readHandle(this.I2(parcel, 4));
    }

    public final RemoteAdHandle newRewardedAd(ObjectWrapper wrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel parcel = this.M2();
        ParcelUtil.writeStrongInterface(parcel, wrapper);
        parcel.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        return RemoteAdUtil.readHandle(this.I2(parcel, 7));
    }

    /**
     * Binder, descriptor and code are handed unchanged to O5_2.
     */
    public RemoteAdFactory(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
