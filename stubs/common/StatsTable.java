// Stands for a shrunk list multimap: latency samples grouped by key.
package common;

import com.google.android.gms.internal.ads.qw;

public final class StatsTable {
    /** A KeyStore. */
    public final Object store = new KeyStore();
    /** Built on first use by whoever iterates the keys. */
    public KeyView keyView;

    /** The samples of key (an empty collection when there are none). */
    public qw valuesFor(Object key) {
        qw values = ((KeyStore) store).get(key);
        return values != null ? values : new qw();
    }

    public void put(Object key, long value) {
        ((KeyStore) store).computeIfAbsent(key, k -> new qw()).add(value);
    }
}
