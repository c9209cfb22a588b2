// Stands for an entry type of the registry RegistryHolder builds: a named value.
package app.io;

/**
 * One named entry.
 */
public abstract class RegistryHolderEntry {
    public abstract String getName();

    public abstract Object getValue();
}
