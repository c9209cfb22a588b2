package app.res;

import android.util.TypedValue;

/**
 * Shared scratch value for resource lookups, one per thread.
 */
public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private ResourcesHelper() {
    }
}
