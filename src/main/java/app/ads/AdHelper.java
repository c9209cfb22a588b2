package app.ads;

import android.app.Activity;

/**
 * Ad helper of a screen. Ads are not served here, so it only keeps the screen it belongs to.
 */
public final class AdHelper {
    public final Activity activity;

    private AdHelper(Activity activity) {
        this.activity = activity;
    }

    public static AdHelper create(Activity activity) {
        return new AdHelper(activity);
    }
}
