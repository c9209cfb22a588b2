// Stand-in for the Mobile Ads SDK's runtime singleton: its exception reporter (logs) and device
// utilities.
package adcore;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final DeviceUtils deviceUtils = new DeviceUtils();

    /** Logs ad exceptions (no reporting service here). */
    public static final class ExceptionReporter {
        private final Set<String> reported = new HashSet<>();

        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        /** Logs the first exception for each place only. */
        public void reportOnce(String where, Throwable error) {
            synchronized (reported) {
                if (!reported.add(where)) {
                    return;
                }
            }
            report(where, error);
        }
    }

    /** Device helpers. */
    public static final class DeviceUtils {
        /** The client extra sent with ad signals: the app's package and the client id. */
        public String buildClientExtra(Context context, String clientId) {
            return context.getPackageName() + ":" + clientId;
        }
    }
}
