package compat;

import android.util.TypedValue;

/**
 * Shared scratch value for resource lookups, one per thread.
 */
public final class ResourcesCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ResourcesCache() {
    }
}
