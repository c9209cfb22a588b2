// Stands for a library buffer (renamed) that hands out its slots and counts how many are left.
package buffer;

public class CountingBuffer {
    public final Object[] items;
    /** Slots left to hand out; guarded by this. */
    public int remaining;

    public CountingBuffer(int capacity) {
        items = new Object[capacity];
        remaining = capacity;
    }

    /** Takes one slot; false when none is left. */
    public synchronized boolean take() {
        if (remaining == 0) {
            return false;
        }
        remaining--;
        return true;
    }
}
