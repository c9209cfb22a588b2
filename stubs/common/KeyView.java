// Stands for a shrunk multimap's key set view: iterates the keys of a table's store.
package common;

import java.util.ArrayList;
import java.util.Iterator;

public final class KeyView implements Iterable<Object> {
    public final StatsTable table;
    public final KeyStore store;

    public KeyView(StatsTable table, KeyStore store) {
        this.table = table;
        this.store = store;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<Object>(store.keySet()).iterator();
    }
}
