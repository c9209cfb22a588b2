// Kotlin collections internal (firstOrNull / lastOrNull) under the app's name.
package app.collections;

import java.util.List;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
