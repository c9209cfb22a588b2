// Stands for a small task holder of the library code (renamed): owner = the object it acts on.
package measurement;

/** Holds the object a task acts on. */
public class ManagedHolder {
    public final Object owner;

    public ManagedHolder(Object owner) {
        this.owner = owner;
    }
}
