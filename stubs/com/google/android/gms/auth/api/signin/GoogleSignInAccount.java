// Stand-in for Google Sign-In's GoogleSignInAccount: a local account (email E, display name F);
// no Google service is reached.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps and parcels only email and display name; the library account also holds id, id token,
 * photo URL and scopes.
 */
public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR =
            new Parcelable.Creator<GoogleSignInAccount>() {
                @Override
                public GoogleSignInAccount createFromParcel(Parcel in) {
                    return new GoogleSignInAccount(in.readString(), in.readString());
                }

                @Override
                public GoogleSignInAccount[] newArray(int size) {
                    return new GoogleSignInAccount[size];
                }
            };

    /** The email address. */
    public final String E;
    /** The display name. */
    public final String F;

    public GoogleSignInAccount(String email, String displayName) {
        this.E = email;
        this.F = displayName;
    }

    public String getEmail() {
        return E;
    }

    public String getDisplayName() {
        return F;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(E);
        dest.writeString(F);
    }
}
