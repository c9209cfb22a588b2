// Stands for ML Kit's LazyInstanceMap (renamed): one instance per key, made on first request by
// createRecognizer.
package app.bridge;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFactory {
    public final int kind;
    private final Map<Object, Object> instances = new HashMap<>();

    public BaseFactory(int kind) {
        this.kind = kind;
    }

    /** Makes the instance for key. */
    public abstract Object createRecognizer(Object key);

    /** The instance for key, made once. */
    public Object get(Object key) {
        synchronized (instances) {
            Object value = instances.get(key);
            if (value == null) {
                value = createRecognizer(key);
                instances.put(key, value);
            }
            return value;
        }
    }
}
