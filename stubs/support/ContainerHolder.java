// Stands for gRPC's InUseStateAggregator (renamed): items = the objects in use; process() tells
// the owner (action) whether anything is in use.
package support;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Tracks objects in use. */
public class ContainerHolder {
    /** Told on process() whether anything is in use. */
    public interface Action {
        void inUseChanged(boolean inUse);
    }

    public final Set<Object> items = Collections.synchronizedSet(new HashSet<>());
    public Action action;

    public void process() {
        if (action != null) {
            action.inUseChanged(!items.isEmpty());
        }
    }
}
