// Copy of Guava's ImmutableList factory as Play Billing carries it.
package lists;

import java.util.Collections;

public final class ImmutableList {
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(Collections.emptyList(), 0);

    private ImmutableList() {
    }

    /** A read-only list of the first size elements of the array. */
    public static ArrayImmutableList fromArray(int size, Object[] elements) {
        return new ArrayImmutableList(elements, size);
    }
}
