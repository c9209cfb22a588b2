// Stands for the Mobile Ads SDK's parcel helpers (zzatr): parcelables with a presence flag and
// interfaces as strong binders.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel writing helpers.
 */
public final class Q5_2 {
    private Q5_2() {
    }

    /** Writes 1 then value, or 0 when value is null. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes value's binder, or null. */
    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
