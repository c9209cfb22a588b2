// Stands for the measurement library's logger (renamed): one channel per level, written to
// android.util.Log under the tag "FA".
package measurement;

/** Measurement log. */
public class MeasurementLogger {
    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            android.util.Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }
    }

    public final Channel verbose = new Channel(android.util.Log.VERBOSE);
    public final Channel debug = new Channel(android.util.Log.DEBUG);
    public final Channel info = new Channel(android.util.Log.INFO);
    public final Channel warn = new Channel(android.util.Log.WARN);
    public final Channel error = new Channel(android.util.Log.ERROR);
    /** The warning channel under its other name. */
    public final Channel warning = warn;

    /** Whether level (android.util.Log priority) is logged under "FA". */
    public boolean isLoggable(int level) {
        return android.util.Log.isLoggable("FA", level);
    }
}
