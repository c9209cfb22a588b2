// Stands for Firebase components' deferred Provider (renamed): get() gives the value once it is
// available, null before.
package providers;

public class PendingConfig {
    private volatile Object value;

    public PendingConfig(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    /** Makes the value available. */
    public void set(Object value) {
        this.value = value;
    }
}
