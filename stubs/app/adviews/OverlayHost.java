// Stands for the Mobile Ads SDK's ad overlay (renamed): adView = the ad web view it shows, if any.
package app.adviews;

import com.google.android.gms.internal.ads.Ve;

public class OverlayHost {
    public Ve adView;

    public OverlayHost(Ve adView) {
        this.adView = adView;
    }
}
