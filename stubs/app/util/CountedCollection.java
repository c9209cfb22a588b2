// Stands for Guava's Multiset: a collection that counts equal elements.
package app.util;

import java.util.Collection;
import java.util.Set;

public interface CountedCollection<E> extends Collection<E> {
    /** The distinct elements. */
    Set<E> elementSet();
}
