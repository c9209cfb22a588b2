// Stands for androidx.collection.LongSparseArray as Room's generated relation code names it:
// joined to w.e_2 (the same sparse array), with the boxed put/get Room calls.
package collection;

public class LongMap extends w.e_2 {

    public LongMap() {
        super();
    }

    public void put(Long key, Object value) {
        g(key, value);
    }

    /** The value under key, or fallback when there is none. */
    public Object get(Long key, Object fallback) {
        Object value = c(key);
        return value == null ? fallback : value;
    }
}
