package app.util;

import android.util.Log;

/**
 * Log calls whose message texts the shrinker dropped: each writes the calling place (class,
 * method, line) at its level.
 */
public final class Logger2 {
    private static final String TAG = "DocScanner";

    private Logger2() {}

    public static void debug() {
        Log.d(TAG, caller());
    }

    public static void info() {
        Log.i(TAG, caller());
    }

    public static void log() {
        Log.w(TAG, caller());
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StackTraceElement at = trace.length > 2 ? trace[2] : trace[trace.length - 1];
        return at.getClassName() + "." + at.getMethodName() + ":" + at.getLineNumber();
    }
}
