// Stands for the Mobile Ads SDK's CSI event reporter (renamed): events with their parameters are
// kept on this device (memory and logcat); nothing is pinged.
package app.gms;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventReporter {
    private static final int MAX_EVENTS = 100;

    public final List<Map<String, String>> events = new ArrayList<>();

    /** Records the event with its name under "action" and each pair as a parameter. */
    public static void report(EventReporter reporter, String action, Pair... params) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("action", action);
        for (Pair param : params) {
            event.put(String.valueOf(param.first), String.valueOf(param.second));
        }
        if (reporter != null) {
            synchronized (reporter.events) {
                reporter.events.add(event);
                if (reporter.events.size() > MAX_EVENTS) {
                    reporter.events.remove(0);
                }
            }
        }
        if (Log.isLoggable("Ads", Log.DEBUG)) {
            Log.d("Ads", "CSI " + event);
        }
    }
}
