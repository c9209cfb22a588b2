/*
 * Immutable pair of strings, written to a Parcel as fields 1 and 2 inside one object block.
 * CREATOR comes from ParcelCreator(0).
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import serialize.ParcelWriter;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreator(0);
    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        // Must receive the position that beginObject returned, so the object block is closed from
        // that start around the two fields.
        ParcelWriter.finishObject(parcel, start);
    }
}
