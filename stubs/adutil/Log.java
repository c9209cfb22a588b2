// Stands for the Mobile Ads SDK's logger (zzcgp/zzbzr-style): messages go to android.util.Log
// under the tag "Ads".
package adutil;

/**
 * Ads log.
 */
public final class Log {
    public static final String TAG = "Ads";

    private Log() {
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }

    /** Logs the standard "could not call remote method" warning; code is the message number. */
    public static void w(int code) {
        android.util.Log.w(TAG, "#00" + code + " Could not call remote method.");
    }
}
