// Stands for the deferred analytics-connector handle: registrations made before the connector is
// there wait in pending; UNSET marks a handle that is no longer wanted.
package connectors;

import java.util.HashSet;
import java.util.Set;

import clients.Client;

public class ListenerHolder {
    public static final Object UNSET = new Object();

    public volatile Object instance;
    public Set pending = new HashSet();

    /** Registers names with the client, or keeps them until there is one. */
    public void register(Set names) {
        Object current = instance;
        if (current == UNSET) {
            return;
        }
        if (current instanceof Client) {
            ((Client) current).registerAll(names);
            return;
        }
        synchronized (this) {
            if (instance instanceof Client) {
                ((Client) instance).registerAll(names);
            } else {
                pending.addAll(names);
            }
        }
    }

    /** The handle is no longer wanted: later connectors are not used. */
    public void unregister() {
        instance = UNSET;
        synchronized (this) {
            pending.clear();
        }
    }
}
