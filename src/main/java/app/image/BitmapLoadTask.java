/*
 * Runs a Glide load of an in-memory bitmap into an ImageView. The task is built once with the
 * context, bitmap, view and consumer, and run() then builds the request, applies the shared
 * options and starts it. A ResultDispatcher of kind 2 is attached, so the consumer gets the bitmap
 * on success and null on failure.
 */
package app.image;

import D1.o_2;

import M1.a_2;
import M1.g_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import w1.k_2;

public final class BitmapLoadTask implements Runnable {
  public final Context context;
  public final Bitmap bitmap;
  public final BitmapConsumer callback;

  public final int rotation;
  public final ImageView imageView;

  public BitmapLoadTask(
      Context context,
      Bitmap bitmap,
      ImageView imageView,
      BitmapConsumer callback) {
    // The -1 marker is what run() checks before adding a rotation.
    this.rotation = -1;
    this.context = context;
    this.bitmap = bitmap;
    this.callback = callback;
    this.imageView = imageView;
  }

  @Override
  public final void run() {
    g_2 options = new g_2();
    // A rotation is added only when rotation is not -1; the RotateTransformation then turns the
    // image by that many degrees.
    if (rotation != -1) {
      a_2 rotateOption = new g_2();
      RotateTransformation transformation = new RotateTransformation();
      transformation.degrees = rotation;
      options = (g_2) rotateOption.t(transformation, true);
    }

    com.bumptech.glide.j requestBuilder = com.bumptech.glide.b_2.e(context).i().C(bitmap);

    // The same cache value is applied twice: once through a fresh options object here and again in
    // the chain below.
    k_2 cacheStrategy = k_2.b;
    com.bumptech.glide.j appliedOptions = requestBuilder.a((g_2) new g_2().d(cacheStrategy));

    ((com.bumptech.glide.j) ((com.bumptech.glide.j) ((com.bumptech.glide.j) ((com.bumptech.glide.j) appliedOptions
                        .o(H1.j.b, Boolean.TRUE))
                    .q(true))
                .d(cacheStrategy))
            .e(o_2.b))
        .a(options)
        .B(new ResultDispatcher(callback, 2))
        .A(imageView);
  }
}
