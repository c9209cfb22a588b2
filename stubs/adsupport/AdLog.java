// Stand-in for the Mobile Ads client log.
package adsupport;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void write(String message) {
        Log.i(TAG, message);
    }

    /** Logs that a call to the ads client failed, at the given Log level. */
    public static void writeLevel(int level) {
        Log.println(level, TAG, "Call to the ads client failed.");
    }
}
