// Stands for Play services' SafeParcelWriter: fields written as (id | size marker, size, value)
// inside an object header, so readers can skip unknown fields.
package serialize;

import android.os.Parcel;

/**
 * Safe-parcel writing.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes an object (or field) header with a size to be filled in; returns where data starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the object (or field) begun at start. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes value as field id; a null value writes nothing. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    /** Reads a field header at the current position: returns {id, size, dataStart}. */
    public static int[] readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
        return new int[]{header & 0xFFFF, size, parcel.dataPosition()};
    }
}
