// Stands for Firebase In-App Messaging's Logging helper under its machine-made name: a() = a debug
// line, b() = an info line, both to the Android log when the FIAM tag is loggable.
package app.util;

import android.util.Log;

public final class S3_2 {
    private S3_2() {
    }

    public static void a() {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", "campaign step");
        }
    }

    public static void b() {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", "campaign step");
        }
    }
}
