// Stands for Apache HttpClient's SchemeRegistry (renamed): the schemes known by name.
package app.scheme;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class SchemeTable {
    private final Map<String, SchemeEntry> schemes = new LinkedHashMap<>();

    /** Registers scheme; gives the one it replaces, or null. */
    public synchronized SchemeEntry register(SchemeEntry scheme) {
        return schemes.put(scheme.name.toLowerCase(Locale.ROOT), scheme);
    }

    /** The scheme named name; IllegalStateException when none is registered. */
    public synchronized SchemeEntry getScheme(String name) {
        SchemeEntry scheme = name == null ? null : schemes.get(name.toLowerCase(Locale.ROOT));
        if (scheme == null) {
            throw new IllegalStateException("Scheme '" + name + "' not registered.");
        }
        return scheme;
    }
}
