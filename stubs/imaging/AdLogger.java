// Stands for Firebase In-App Messaging's Logging helper: trace lines go to the Android log when
// the FIAM tag is loggable.
package imaging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void trace() {
        if (Log.isLoggable("FIAM.Headless", Log.VERBOSE)) {
            Log.v("FIAM.Headless", "image load step");
        }
    }
}
