// Stands for the Mobile Ads SDK's client log (renamed): lines under the tag "Ads".
package app.adlog;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    /** A verbose trace point with the caller's place. */
    public static void checkpoint() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            Log.v(TAG, stack.length > 1 ? stack[1].toString() : "checkpoint");
        }
    }
}
