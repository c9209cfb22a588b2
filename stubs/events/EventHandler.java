// Stands for an analytics-event handler (Firebase analytics connector): it is offered an event on
// its own executor and tells whether it took it.
package events;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface EventHandler {
    Executor executor();

    /** True when this handler accepted the event. */
    boolean handleEvent(String name, JSONObject params);
}
