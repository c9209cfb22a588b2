// Stands for Glide's BitmapPool under a machine-made name: wraps the real pool a transformation gets.
package x1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class a_2 {
    public final BitmapPool pool;

    public a_2(BitmapPool pool) {
        this.pool = pool;
    }

    /** A bitmap of the size and config, reused from the pool when one is free. */
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    /** Gives bitmap back to the pool. */
    public void put(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
