// Stands for gRPC's Metadata (renamed): the headers of a call, names with their values in order.
package app.rpc;

import java.util.ArrayList;
import java.util.List;

public final class Metadata {
    private final List<String> namesAndValues = new ArrayList<>();

    public void put(String name, String value) {
        namesAndValues.add(name.toLowerCase(java.util.Locale.ROOT));
        namesAndValues.add(value);
    }

    /** The last value put under name, or null. */
    public String get(String name) {
        String key = name.toLowerCase(java.util.Locale.ROOT);
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equals(key)) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    /** The headers as name, value, name, value, ... */
    public List<String> toList() {
        return new ArrayList<>(namesAndValues);
    }
}
