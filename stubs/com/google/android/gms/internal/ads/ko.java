// Stand-in under a machine-made name for Glide's ArrayPool, joined to the real LruArrayPool:
// d(size, type) = get, h(array) = put.
package com.google.android.gms.internal.ads;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public class ko {
    public final ArrayPool pool;

    public ko() {
        this(new LruArrayPool());
    }

    public ko(ArrayPool pool) {
        this.pool = pool;
    }

    /** An array of at least size elements of type (e.g. byte[].class). */
    public Object d(int size, Class type) {
        return pool.get(size, type);
    }

    /** Returns array to the pool. */
    public void h(Object array) {
        pool.put(array);
    }
}
