// Stands for androidx.collection.ArraySet as AppCompatDelegate uses it: the set of live delegates.
// ArraySet is final, so the set wraps one.
package collection;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/** Set of live AppCompat delegates, kept in an ArraySet. */
public class DelegateSet extends AbstractSet<Object> {
    private final ArraySet<Object> items = new ArraySet<>();

    @Override
    public boolean add(Object item) {
        return items.add(item);
    }

    @Override
    public boolean remove(Object item) {
        return items.remove(item);
    }

    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
