// Stands for Remote Config's RemoteConfigComponent (renamed): one config instance per namespace,
// made by factory on first use.
package remoteconfig.update;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ServiceRegistry {
    private final Map<String, Object> instances = new HashMap<>();
    private final Function<String, Object> factory;

    public ServiceRegistry(Function<String, Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get(String namespace) {
        Object instance = instances.get(namespace);
        if (instance == null) {
            instance = factory.apply(namespace);
            instances.put(namespace, instance);
        }
        return instance;
    }
}
