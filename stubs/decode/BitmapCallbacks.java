// Stands for Glide's Downsampler.DecodeCallbacks (renamed): told when a bitmap was decoded, so a
// failure seen by the stream can still be raised (the bitmap goes back to the pool).
package decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapCallbacks {
    void onBitmapLoaded(Bitmap bitmap, BitmapPool pool);
}
