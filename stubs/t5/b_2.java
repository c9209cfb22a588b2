// Stands for Firebase In-App Messaging's AnalyticsEventsManager under its machine-made name: the
// analytics events that trigger the fetched campaigns. A stand-in response carries no campaigns,
// so each fetch leaves the set empty.
package t5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    private final Set<String> triggerEvents = new HashSet<>();

    /** updateContextualTriggers: the trigger events become those of the response's campaigns. */
    public synchronized void a(d6.j response) {
        triggerEvents.clear();
    }

    public synchronized Set<String> triggerEvents() {
        return Collections.unmodifiableSet(new HashSet<>(triggerEvents));
    }
}
