/*
 * Keeps one registry per process, created in the static initializer, whose entries store collects
 * every constructed RegisteredObject.
 */
package flags;

import store.ItemStore;

public final class SharedRegistry {

    public static final SharedRegistry instance;

    static {
        SharedRegistry registry = new SharedRegistry();

        synchronized (SharedRegistry.class) {
            instance = registry;
        }
    }

    public final ItemStore entries = new ItemStore(1);
}
