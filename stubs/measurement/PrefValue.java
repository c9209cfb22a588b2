// Stands for a measurement preference value (renamed): one stored long (booleans as 1/0) under a
// key, kept for the process (no Firebase store here).
package measurement;

/** One stored preference. */
public class PrefValue {
    public final String key;
    private long value;

    public PrefValue(String key) {
        this.key = key;
    }

    public synchronized long get() {
        return value;
    }

    public synchronized void set(long value) {
        this.value = value;
    }

    public synchronized boolean getBoolean() {
        return value != 0L;
    }

    public synchronized void set(boolean value) {
        this.value = value ? 1L : 0L;
    }
}
