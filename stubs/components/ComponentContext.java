// Stands for Firebase components' ComponentContainer (renamed): gives the instance registered for
// a type.
package components;

import java.util.HashMap;
import java.util.Map;

public class ComponentContext {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public synchronized void put(Class<?> type, Object instance) {
        instances.put(type, instance);
    }

    /** The instance registered for type, or null. */
    public synchronized Object get(Class<?> type) {
        return instances.get(type);
    }
}
