// Stands for Crashlytics' KeysMap (renamed): custom keys of a session, at most maxEntries.
package app.io;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EntryMap {
    public final int maxEntries;
    private final Map<String, String> keys = new HashMap<>();

    public EntryMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /** Sets key to value (null removes it); false when nothing changed or the map is full. */
    public synchronized boolean setKey(String key, String value) {
        if (value == null) {
            return keys.remove(key) != null;
        }
        if (!keys.containsKey(key) && keys.size() >= maxEntries) {
            return false;
        }
        return !value.equals(keys.put(key, value));
    }

    public synchronized Map<String, String> asMap() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }
}
