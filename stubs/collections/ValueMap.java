// Stands for androidx.collection.SimpleArrayMap (renamed): joined to the real one, plus
// getOrDefault, which collection 1.0.0 lacks.
package collections;

import androidx.collection.SimpleArrayMap;

public class ValueMap extends SimpleArrayMap<Object, Object> {
    /** The value under key, or defaultValue when key is absent. */
    public Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }
}
