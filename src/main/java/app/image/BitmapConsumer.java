/*
 * Accepts a loaded bitmap, or null on failure.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapConsumer {
  void acceptBitmap(Bitmap bitmap);
}
