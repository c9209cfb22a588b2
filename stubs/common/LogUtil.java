// Stands for the transport runtime's Logging: tags prefixed with "TRuntime." and formatted warnings.
package common;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    /** Logs a warning; each %n in format stands for value. */
    public static void warn(int value, String name, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, format.replace("%n", String.valueOf(value)));
        }
    }

    public static void debug(String name, String message) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
