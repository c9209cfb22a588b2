// Stands for Kotlin's kotlin.collections.CollectionsKt.removeLast.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

public final class MutableLists {
    private MutableLists() {
    }

    /** Removes and returns the last element; throws on an empty list. */
    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
