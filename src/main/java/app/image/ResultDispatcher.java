/*
 * Routes one load outcome to one of three callback types chosen by kind. Kind 0 targets a
 * BitmapCallback, kind 1 a PdfPageRenderer, and any other value a BitmapConsumer. a forwards the
 * loaded resource and f forwards null to the same target. Each path returns false, and only the
 * consumer path checks for a null target.
 */
package app.image;

import M1.f_2;

import android.graphics.Bitmap;

import app.pdf.PdfPageRenderer;

import w1.v_2;

public final class ResultDispatcher implements f_2 {
  public final int kind;
  public final Object target;

  public ResultDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean a(Object resource) {
    // Kind 0 delivers a Bitmap and kind 1 delivers the bytes of a converted PDF; BitmapLoadTask
    // uses kind 2, which falls through to the default.
    switch (kind) {
      case 0:
        Bitmap bitmap0 = (Bitmap) resource;
        ((BitmapCallback) target).deliverBitmap(bitmap0);
        return false;
      case 1:
        byte[] bytes = (byte[]) resource;
        ((PdfPageRenderer) target).handleConvertedPdf(bytes);
        return false;
      default:
        BitmapConsumer consumer = (BitmapConsumer) target;
        Bitmap bitmap1 = (Bitmap) resource;
        // A null consumer is skipped here; kinds 0 and 1 would throw NullPointerException with a
        // null target.
        if (target != null) {
          consumer.acceptBitmap(bitmap1);
        }
        return false;
    }
  }

  @Override
  public final void f(v_2 loadException) {
    // Failures deliver null to the same target that a would have used, so each callback handles
    // both success and failure.
    switch (kind) {
      case 0:
        ((BitmapCallback) target).deliverBitmap(null);
        return;
      case 1:
        ((PdfPageRenderer) target).handleConvertedPdf(null);
        return;
      default:
        BitmapConsumer consumer = (BitmapConsumer) target;
        if (target != null) {
          consumer.acceptBitmap(null);
        }
        return;
    }
  }
}
