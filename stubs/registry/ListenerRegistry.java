// Stands for Remote Config's RolloutsStateSubscriptionsHandler: subscribers told the rollouts
// state (made by converter, an auth.l_2) on executor.
package registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** The rollout subscribers. */
public class ListenerRegistry {
    public final Object converter;
    public final Object executor;
    @SuppressWarnings("rawtypes")
    public final Set listeners = Collections.synchronizedSet(new LinkedHashSet<>());

    public ListenerRegistry(Object converter, Executor executor) {
        this.converter = converter;
        this.executor = executor;
    }
}
