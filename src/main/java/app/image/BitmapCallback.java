/*
 * Receives a loaded bitmap, or null when loading fails.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapCallback {

  void deliverBitmap(Bitmap bitmap);
}
