// Stands for the Mobile Ads SDK's ad request parcel (AdRequestParcel) as the binder services take it.
package app.ads.bridge;

import android.os.Bundle;

/** One ad request: its extras. */
public class AdRequest {
    public final Bundle extras;

    public AdRequest(Bundle extras) {
        this.extras = extras;
    }
}
