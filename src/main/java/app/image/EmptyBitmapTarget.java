/*
 * Adapts Glide load results to a BitmapCallback. A loaded resource goes through a_3 and is cast to
 * Bitmap; the drawable passed to c is ignored, and null is delivered instead. The remaining
 * lifecycle callbacks do nothing, and j reports no stored request.
 */
package app.image;

import M1.i_2;

import N1.d_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class EmptyBitmapTarget implements d_2 {
  public final BitmapCallback callback;

  public EmptyBitmapTarget(BitmapCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void a_3(Object resource) {
    // The cast assumes this target was only used for bitmap loads; any other resource type throws
    // ClassCastException.
    Bitmap bitmap = (Bitmap) resource;
    callback.deliverBitmap(bitmap);
  }

  @Override
  public final void b(M1.c_2 request) {}

  @Override
  public final void c(Drawable drawable) {
    callback.deliverBitmap(null);
  }

  @Override
  public final void d() {}

  @Override
  public final void e(N1.c_2 sizeCallback) {
    // Integer.MIN_VALUE in both dimensions asks for the original size.
    ((i_2) sizeCallback).l(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  @Override
  public final void g(N1.c_2 sizeCallback) {}

  @Override
  public final void h(Drawable drawable) {}

  /**
   * The request passed to b is not kept, so this always returns null.
   */
  @Override
  public final M1.c_2 j() {
    return null;
  }

  @Override
  public final void k(Drawable drawable) {}

  @Override
  public final void l() {}

  @Override
  public final void onDestroy() {}
}
