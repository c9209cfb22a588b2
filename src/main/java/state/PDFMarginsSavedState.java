/*
 * Keeps a PDFMarginsPreference's margin values in saved instance state. The base preference state
 * is parceled ahead of an int array, so the margins survive recreation of the settings screen.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

/**
 * Instance state of a PDFMarginsPreference: the margins, top, right, bottom, left.
 */
public class PDFMarginsSavedState extends Preference.BaseSavedState {
    public static final Parcelable.Creator<PDFMarginsSavedState> CREATOR =
            new Parcelable.Creator<PDFMarginsSavedState>() {
                @Override
                public PDFMarginsSavedState createFromParcel(Parcel in) {
                    return new PDFMarginsSavedState(in);
                }

                @Override
                public PDFMarginsSavedState[] newArray(int size) {
                    return new PDFMarginsSavedState[size];
                }
            };

    /**
     * Holds the margins in the order top, right, bottom, left; may be null, which writeIntArray
     * and createIntArray pass through as null.
     */
    public int[] value;

    public PDFMarginsSavedState(Parcelable superState) {
        super(superState);
    }

    public PDFMarginsSavedState(Parcel source) {
        super(source);
        // Must mirror writeToParcel: base state first, then the array.
        value = source.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeIntArray(value);
    }
}
