// Stands for Firebase Analytics' connector (renamed): no analytics service here, so each event is
// kept in events and written to the log.
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsLogger {
    /** The measurement library's log levels (its logger under the same name). */
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level warn = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    /** A value that may be logged as it is. */
    public static LogArgument safeValue(String value) {
        return new LogArgument(value);
    }

    /** Writes messages with their arguments to the log at one level. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void logArg(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void logArgs(Object arg1, Object arg2, String message) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }

        public void logFormat(String message, Object... args) {
            StringBuilder sb = new StringBuilder(message).append(':');
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            Log.println(priority, "FA", sb.toString());
        }
    }

    /** Logged events as origin, name, parameters. */
    public final List<Object[]> events = new ArrayList<>();

    public synchronized void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
        Log.d("FirebaseAnalytics", "event " + origin + "/" + name + " " + params);
    }
}
