// Stands for the measurement library's event recorder (renamed): events and user properties are
// kept on this device (memory and logcat, no Firebase upload) and handed to the listeners.
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventRecorder {
    /** The most events kept. */
    private static final int MAX_EVENTS = 100;

    public final List<MeasurementListener> listeners = new CopyOnWriteArrayList<>();
    public final List<String> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    /** Stores a user property under name. */
    public void setUserProperty(long now, Object value, String origin, String name) {
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
        Log.d("FA", "Setting user property (" + origin + "): " + name + " = " + value);
    }

    /** Keeps the event and tells every listener. */
    public void logEvent(long now, Bundle params, String origin, String name) {
        synchronized (events) {
            events.add(origin + ":" + name + " " + params);
            if (events.size() > MAX_EVENTS) {
                events.remove(0);
            }
        }
        Log.d("FA", "Logging event (" + origin + "): " + name + ", " + params);
        for (MeasurementListener listener : listeners) {
            listener.onEvent(origin, name, params, now);
        }
    }
}
