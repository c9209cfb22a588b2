// Stands for Firebase Performance's AndroidLogger: one process-wide logger writing to logcat under
// the tag "FirebasePerformance".
package app.logging;

import android.util.Log;

/**
 * A lazily created singleton whose four methods write to logcat at their level while logcatEnabled
 * is true.
 */
public final class PerfLogger {
    private static final String TAG = "FirebasePerformance";
    private static PerfLogger instance;

    public boolean logcatEnabled = true;

    private PerfLogger() {
    }

    public static synchronized PerfLogger getInstance() {
        if (instance == null) {
            instance = new PerfLogger();
        }
        return instance;
    }

    public void debug(String message) {
        if (logcatEnabled) Log.d(TAG, message);
    }

    public void info(String message) {
        if (logcatEnabled) Log.i(TAG, message);
    }

    public void warn(String message) {
        if (logcatEnabled) Log.w(TAG, message);
    }

    public void error(String message) {
        if (logcatEnabled) Log.e(TAG, message);
    }
}
