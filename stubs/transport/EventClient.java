// Stands for Firebase Performance's TransportManager (renamed): no Firebase transport here, so each
// metric is kept in sent (with the app state it was taken in) and written to the log.
package transport;

import android.util.Log;

import events.EventBuilder;
import events.EventMessage;
import events.EventSink;

import java.util.ArrayList;
import java.util.List;

public class EventClient {
    public final List<EventMessage> sent = new ArrayList<>();
    public final List<EventSink> states = new ArrayList<>();

    /** Builds the metric and hands it on with the app state it belongs to. */
    public synchronized void send(EventBuilder builder, EventSink appState) {
        EventMessage message = builder.build();
        sent.add(message);
        states.add(appState);
        Log.d("FirebasePerformance", "metric logged: gauge=" + (message.value != null)
                + " trace=" + (message.payload != null ? message.payload.name : null)
                + " network=" + (message.text != null ? message.text.url : null));
    }
}
