// Stand-in for the Mobile Ads SDK's logger (zzm): writes to logcat under the tag "Ads".
package adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    /** A remote call to the ads service failed. */
    public static void remoteError() {
        Log.w("Ads", "Remote exception from the ads service.");
    }
}
