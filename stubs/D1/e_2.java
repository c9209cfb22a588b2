// Stands for Glide's BitmapTransformation under a machine-made name (joined to it): b = the cache
// key digest (updateDiskCacheKey), c = the bitmap transform, with the pool as x1.a_2.
package D1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import x1.a_2;

public abstract class e_2 extends BitmapTransformation {

    public abstract void b(MessageDigest messageDigest);

    public abstract Bitmap c(a_2 pool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(new a_2(pool), toTransform, outWidth, outHeight);
    }
}
