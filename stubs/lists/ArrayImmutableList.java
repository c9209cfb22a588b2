// Copy of Guava's RegularImmutableList as Play Billing carries it: a read-only list over the first
// size elements of an array.
package lists;

import java.util.AbstractList;
import java.util.Arrays;

public final class ArrayImmutableList<E> extends AbstractList<E> {
    private final Object[] elements;

    public ArrayImmutableList(Object[] elements, int size) {
        this.elements = Arrays.copyOf(elements, size);
    }

    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
