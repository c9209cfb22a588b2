// Copy of Guava's UnmodifiableListIterator as Play Billing carries it: a read-only iterator over a list.
package lists;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator<E> implements ListIterator<E> {
    private final List<E> list;
    private int position;

    /**
     * Takes position without a bounds check, unlike Guava, which throws IndexOutOfBoundsException
     * for a start outside 0 to size; here a bad start fails only when first stepped.
     */
    public ImmutableListIterator(List<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("read-only list");
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException("read-only list");
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException("read-only list");
    }
}
