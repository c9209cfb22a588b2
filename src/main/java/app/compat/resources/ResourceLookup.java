package app.compat.resources;

import android.util.TypedValue;

/**
 * Shared state of resource lookups: one reusable TypedValue per thread.
 */
public final class ResourceLookup {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ResourceLookup() {
    }
}
