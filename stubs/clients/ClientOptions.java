// Stands for the analytics connector's registration options: which events a listener wants.
package clients;

import java.util.Set;

public class ClientOptions {
    public final Set<String> eventNames;

    public ClientOptions(Set<String> eventNames) {
        this.eventNames = eventNames;
    }
}
