/*
 * Removes every element of a collection from a set and reports whether the set changed. A
 * CountedCollection is first swapped for its elementSet.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetsUtil {
    public static boolean removeAll(Set set, Collection<?> collection) {
        // A null collection throws NullPointerException here, before anything is removed.
        collection.getClass();
        if (collection instanceof CountedCollection)
            collection = ((CountedCollection)collection).elementSet();
        boolean changed = false;
        // When the other set is larger, walk the smaller set instead
        if (collection instanceof Set && collection
                .size() > set.size()) {
            Iterator iterator = set.iterator();
            collection.getClass();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        // Otherwise there is one remove call per element; repeated elements only remove once.
        for (Object o : collection) {
            changed |= set.remove(o);
        }
        return changed;
    }
}
