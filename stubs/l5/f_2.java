// Stands for Firebase In-App Messaging's FiamDisplay controller under its machine-made name: holds
// the one message on show (K) with its callbacks (L) and shows it on the resumed activity (d).
package l5;

import android.app.Activity;
import android.util.Log;

public class f_2 {
    /** The message on show, or null. */
    public x5.h_2 K;
    /** Its display callbacks. */
    public j5.s L;
    /** The message's layout configuration (its holder). */
    public Object q = new Object();
    /** The activity the message is shown on. */
    public Activity activity;

    /** Shows the held message on the activity and reports the impression. */
    public void d(Activity activity) {
        this.activity = activity;
        if (K == null) {
            return;
        }
        Log.d("FIAM.Display", "Showing message of campaign " + K.campaignId + " on " + activity.getClass().getSimpleName());
        if (L != null) {
            L.impressionDetected();
        }
    }

    /** Drops the message on show and reports its dismissal. */
    public void dismiss() {
        if (L != null) {
            L.messageDismissed();
        }
        K = null;
        L = null;
    }
}
