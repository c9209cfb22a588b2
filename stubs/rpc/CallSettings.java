// Stands for gRPC's CallOptions (renamed): immutable per-call options.
package rpc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CallSettings {
    public static final CallSettings defaults = new CallSettings(Collections.emptyMap());

    public final Map<Object, Object> options;

    private CallSettings(Map<Object, Object> options) {
        this.options = options;
    }

    /** A copy with key set to value. */
    public CallSettings withOption(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new CallSettings(Collections.unmodifiableMap(copy));
    }

    public Object getOption(Object key) {
        return options.get(key);
    }
}
