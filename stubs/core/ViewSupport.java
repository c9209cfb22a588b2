// Stands for androidx.core's ViewCompat statics (renamed): viewMap is its per-view tag map.
package core;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
