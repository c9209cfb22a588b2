// Stands for kotlin.collections.CollectionsKt (removeAll by predicate) under its machine-made name.
package C8;

import java.util.Iterator;
import java.util.List;

public final class r_2 {
    private r_2() {
    }

    /** Removes every element for which the predicate (a Function1 returning Boolean) is true. */
    public static boolean l(List list, kotlin.jvm.functions.Function1 predicate) {
        boolean removed = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
