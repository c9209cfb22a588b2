// Stand-in for play-services-base's Status: a status code and message of a sign-in result.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** RESULT_SUCCESS. */
    public static final Status F = new Status(0, null);
    /** RESULT_INTERRUPTED. */
    public static final Status G = new Status(14, null);
    /** RESULT_INTERNAL_ERROR. */
    public static final Status H = new Status(8, null);
    /** RESULT_CANCELED. */
    public static final Status I = new Status(16, null);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int B;
    public final String C;

    public Status(int statusCode, String message) {
        this.B = statusCode;
        this.C = message;
    }

    /** isSuccess. */
    public boolean j0() {
        return B <= 0;
    }

    public int getStatusCode() {
        return B;
    }

    @Override
    public String toString() {
        // Shows the numeric code and message, unlike the library, which shows the code's name and
        // the resolution.
        return "Status{statusCode=" + B + ", message=" + C + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(B);
        dest.writeString(C);
    }
}
