// Stands for gRPC's Metadata (renamed): request headers, name to value.
package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RpcHeaders {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String name, String value) {
        values.put(name, value);
    }

    public String get(String name) {
        return values.get(name);
    }
}
