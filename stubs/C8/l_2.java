// Stands for kotlin.collections.CollectionsKt's toSet under its machine-made name.
package C8;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class l_2 {
    private l_2() {
    }

    /** toSet: an unmodifiable copy keeping the iteration order. */
    public static Set I(Iterable items) {
        LinkedHashSet copy = new LinkedHashSet();
        for (Object item : items) {
            copy.add(item);
        }
        return Collections.unmodifiableSet(copy);
    }
}
