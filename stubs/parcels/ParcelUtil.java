// Stands for Play services' parcel helper (zzc.zzf): writes an interface as its strong binder.
package parcels;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Parcel writing helpers.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    /** Writes value's binder, or null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
