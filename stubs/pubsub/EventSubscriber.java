// Stands for Firebase's events Subscriber (renamed): registers handlers for published events.
package pubsub;

import java.util.concurrent.Executor;

import handlers.EventCallback;

public interface EventSubscriber {
    /** Runs handler on executor for every event published from now on. */
    void subscribe(Executor executor, EventCallback handler);

    /** Stops calling handler. */
    void unsubscribe(EventCallback handler);
}
