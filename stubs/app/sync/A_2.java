// Stands for Firebase In-App Messaging's MetricsLoggerClient under its machine-made name: c = the
// installations (z5.c_2), g = the executor its listeners run on, f = the developer listeners by
// kind. No analytics backend here: c(message, event, ...) writes the event to the log.
package app.sync;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class A_2 {
    /** DeveloperListenerManager: b = dismiss listeners, c = click listeners (listener -> executor). */
    public static final class Listeners {
        public final Map<Object, Object> b = new ConcurrentHashMap<>();
        public final Map<Object, Object> c = new ConcurrentHashMap<>();
    }

    public final z5.c_2 c;
    public final Executor g;
    public final Listeners f = new Listeners();

    public A_2(z5.c_2 installations, Executor executor) {
        this.c = installations;
        this.g = executor;
    }

    /** logEventAsync: records the analytics event for the message's campaign. */
    public void c(x5.h_2 message, String event, boolean firstForegroundImpression) {
        Log.d("FIAM.MetricsLogger", event + " for campaign " + message.campaignId + (firstForegroundImpression ? " (first foreground impression)" : ""));
    }
}
