// Stands for the Mobile Ads SDK's ad size parcel (AdSizeParcel): width and height in dp.
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

/** An ad size. */
public class AdSizeInfo implements Parcelable {
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
