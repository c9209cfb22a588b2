// Stands for ML Kit's logger lookup (renamed): one per-model logger per model name.
package app.util;

import java.util.HashMap;
import java.util.Map;

public final class ModelSourceFactory {
    private static final Map<String, ModelSource> SOURCES = new HashMap<>();

    private ModelSourceFactory() {
    }

    /** The logger of the model named name. */
    public static synchronized ModelSource create(String name) {
        ModelSource source = SOURCES.get(name);
        if (source == null) {
            source = new ModelSource(name);
            SOURCES.put(name, source);
        }
        return source;
    }
}
