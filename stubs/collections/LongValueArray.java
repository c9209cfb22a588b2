// Stands for androidx.collection.LongSparseArray (renamed) with the fields RecyclerView's view info
// store reaches: values, garbage and the DELETED mark. Keys are kept sorted.
package collections;

import java.util.Arrays;

public class LongValueArray {
    public static final Object DELETED = new Object();

    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;
    /** Some values are DELETED and gc() has not run yet. */
    public boolean garbage;

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    public long keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    /** The value under key, or null. */
    public Object get(long key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i < 0 || values[i] == DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        if (garbage) {
            gc();
            i = Arrays.binarySearch(keys, 0, size, key);
        }
        i = ~i;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0 && values[i] != DELETED) {
            values[i] = DELETED;
            garbage = true;
        }
    }

    /** Drops the DELETED entries. */
    private void gc() {
        int out = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != DELETED) {
                keys[out] = keys[i];
                values[out] = values[i];
                out++;
            }
        }
        Arrays.fill(values, out, size, null);
        size = out;
        garbage = false;
    }
}
