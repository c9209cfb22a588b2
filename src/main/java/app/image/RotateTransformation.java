/*
 * A rotation transformation: it rotates the whole bitmap by degrees and writes that angle into the
 * cache digest.
 */
package app.image;

import D1.e_2;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.security.MessageDigest;

import x1.a_2;

public final class RotateTransformation extends e_2 {
  public float degrees;

  @Override
  public final void b(MessageDigest messageDigest) {
    // The angle is part of the digest bytes, so 90 and 180 degrees yield different keys
    // ("rotate90.0" and "rotate180.0").
    messageDigest.update(("rotate" + degrees).getBytes());
  }

  @Override
  public final Bitmap c(a_2 pool, Bitmap bitmap, int outWidth, int outHeight) {
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    // The pool and the requested size are not used; a 90-degree turn swaps the width and height,
    // and filtering is enabled.
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.getWidth(),
        bitmap.getHeight(),
        matrix,
        true
    );
  }
}
