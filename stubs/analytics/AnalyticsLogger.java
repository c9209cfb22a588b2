// Stands for Firebase Analytics' connector (renamed): no analytics service here, so each event is
// kept in events and written to the log.
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsLogger {
    /** Logged events as origin, name, parameters. */
    public final List<Object[]> events = new ArrayList<>();

    public synchronized void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
        Log.d("FirebaseAnalytics", "event " + origin + "/" + name + " " + params);
    }
}
