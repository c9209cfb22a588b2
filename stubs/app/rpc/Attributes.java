// Stands for gRPC's Attributes (renamed): an immutable map of transport attributes.
package app.rpc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Attributes {
    public static final Attributes EMPTY = new Attributes(Collections.emptyMap());

    private final Map<Object, Object> data;

    public Attributes(Map<Object, Object> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /**
     * Takes any key object, unlike gRPC, which reads values through typed Attributes.Key.
     */
    public Object get(Object key) {
        return data.get(key);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
