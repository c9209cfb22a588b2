// Stands for the Mobile Ads SDK's safe-parcel creators; kind 0 reads a StringPairParcelable
// (fields 1 and 2, as ParcelWriter wrote them).
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import serialize.ParcelWriter;

/**
 * Reads parcelables written with ParcelWriter.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * kind is ignored: every instance builds a StringPairParcelable, whereas each of the SDK's
     * creators reads its own parcelable type.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int[] object = ParcelWriter.readHeader(parcel);
        int end = object[2] + object[1];
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int[] field = ParcelWriter.readHeader(parcel);
            if (field[0] == 1) {
                first = parcel.readString();
            } else if (field[0] == 2) {
                second = parcel.readString();
            }
            parcel.setDataPosition(field[2] + field[1]);
        }
        parcel.setDataPosition(end);
        return new StringPairParcelable(first, second);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
