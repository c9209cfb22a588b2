// Stands for RecyclerView's ViewInfoStore.InfoRecord (machine-made name): a holder's flags (a: 1
// disappeared, 4 pre-layout, 8 post-layout) and its pre (b) and post (c) layout infos, pooled in d.
package androidx.recyclerview.widget;

import androidx.core.util.Pools;

import layout.ItemInfo;

public class w0_2 {
    /** Recycled records. */
    public static final Pool d = new Pool();

    public int a;
    public ItemInfo b;
    public ItemInfo c;

    /** A record from the pool, or a new one. */
    public static w0_2 a() {
        w0_2 record = d.acquire();
        return record == null ? new w0_2() : record;
    }

    /** The record pool; n releases a record into it. */
    public static final class Pool extends Pools.SimplePool<w0_2> {
        Pool() {
            super(20);
        }

        public boolean n(w0_2 record) {
            return release(record);
        }
    }
}
