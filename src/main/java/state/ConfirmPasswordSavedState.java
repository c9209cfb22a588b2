/*
 * Carries the password typed into a ConfirmPasswordPreference dialog through saved instance state.
 * The base preference state is parceled first and the string after it, so the dialog can be
 * restored with its text.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

/**
 * Instance state of a ConfirmPasswordPreference: the password entered in its dialog.
 */
public class ConfirmPasswordSavedState extends Preference.BaseSavedState {
    /**
     * Parcelable needs this field; the framework uses it to rebuild the state through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ConfirmPasswordSavedState> CREATOR =
            new Parcelable.Creator<ConfirmPasswordSavedState>() {
                @Override
                public ConfirmPasswordSavedState createFromParcel(Parcel in) {
                    return new ConfirmPasswordSavedState(in);
                }

                @Override
                public ConfirmPasswordSavedState[] newArray(int size) {
                    return new ConfirmPasswordSavedState[size];
                }
            };

    /**
     * Null when nothing was entered; writeString and readString carry null through unchanged.
     */
    public String value;

    public ConfirmPasswordSavedState(Parcelable superState) {
        super(superState);
    }

    public ConfirmPasswordSavedState(Parcel source) {
        super(source);
        // Reads must follow the write order in writeToParcel, base state first, or the string is
        // read from the wrong position.
        value = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }
}
