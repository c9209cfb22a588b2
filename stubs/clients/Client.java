// Stands for the analytics connector's listener handle: registers the event names it listens to.
package clients;

import java.util.Set;

public interface Client {
    void registerAll(Set names);
}
