// Stands for Firebase In-App Messaging's Logging helper (renamed): debug trace of display steps.
package inappdisplay;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log() {
        if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
            Log.d("FIAM.Display", "display step");
        }
    }
}
