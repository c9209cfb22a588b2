package overlay;

import android.app.Activity;

/**
 * A screen overlay tied to an activity.
 */
public class OverlayBase {
    public final Activity activity;

    public OverlayBase(Activity activity) {
        this.activity = activity;
    }
}
