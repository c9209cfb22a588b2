// Stands for Firebase Performance's TransportManager (renamed). Performance monitoring can't be
// had here: metrics are kept on this device (logcat and a bounded list), nothing is sent.
package app.transport;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.proto.AppProcessState;
import app.proto.TraceMetric;

public final class MetricTransport {
    private static final int MAX = 100;
    public final List<String> sent = new ArrayList<>();

    /** Logs a trace metric. */
    public void log(TraceMetric metric, AppProcessState state) {
        dispatch(metric, state);
    }

    /** Records one metric with the app state it was taken in. */
    public void dispatch(Object metric, Object appState) {
        String line = metric + " (" + appState + ")";
        synchronized (sent) {
            sent.add(line);
            if (sent.size() > MAX) {
                sent.remove(0);
            }
        }
        Log.d("FirebasePerformance", line);
    }
}
