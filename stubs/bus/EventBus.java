// Stands for Firebase's EventBus (renamed): the events Subscriber and Publisher, delivering each
// published event to the handlers on their executors.
package bus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import handlers.EventCallback;
import pubsub.EventSubscriber;

public class EventBus implements EventSubscriber {
    /** The executor handlers run on when subscribed without one. */
    public final Executor defaultExecutor;
    private final Map<EventCallback, Executor> handlers = new LinkedHashMap<>();

    public EventBus(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    @Override
    public synchronized void subscribe(Executor executor, EventCallback handler) {
        handlers.put(handler, executor != null ? executor : defaultExecutor);
    }

    @Override
    public synchronized void unsubscribe(EventCallback handler) {
        handlers.remove(handler);
    }

    /** Delivers event to every handler on its executor. */
    public void publish(Object event) {
        Map<EventCallback, Executor> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(handlers);
        }
        for (Map.Entry<EventCallback, Executor> e : copy.entrySet()) {
            final EventCallback handler = e.getKey();
            e.getValue().execute(() -> handler.handle(event));
        }
    }
}
