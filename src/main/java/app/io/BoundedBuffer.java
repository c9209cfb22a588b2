/*
 * Holds a capped list under the object's lock: replaceWithLimit empties it and copies in at most
 * limit leading items, and snapshot returns a read-only copy.
 */
package app.io;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a list of at most {@code limit} items.
 */
public final class BoundedBuffer {
    public ArrayList items;
    public int limit;

    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList(items));
    }

    public synchronized boolean replaceWithLimit(List list) {
        items.clear();
        final int size = list.size();
        if (size > limit) {
            list = list.subList(0, limit);
        }
        // Returns false when the kept list is empty, since nothing was added.
        return items.addAll(list);
    }
}
