// Stands for the transport runtime's DefaultScheduler state: its event store and its work scheduler.
// There is no transport backend here, so the work scheduler only notes which contexts wait.
package scheduling;

import java.util.LinkedHashMap;
import java.util.Map;

import events.DocumentPage;

public final class SchedulerHandle {
    /** The transport runtime's WorkScheduler. */
    public interface WorkScheduler {
        void schedule(DocumentPage context, int attempt, boolean force);
    }

    /** Keeps the contexts whose events wait in the store, with their attempt number. */
    public static final class PendingContexts implements WorkScheduler {
        public final Map<DocumentPage, Integer> pending = new LinkedHashMap<>();

        @Override
        public synchronized void schedule(DocumentPage context, int attempt, boolean force) {
            Integer known = pending.get(context);
            if (force || known == null || attempt > known) {
                pending.put(context, attempt);
            }
        }
    }

    public final Object store;
    public final WorkScheduler scheduler;

    public SchedulerHandle(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
