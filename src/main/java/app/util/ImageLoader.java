package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.image.BitmapCallback;
import app.image.BitmapConsumer;
import config.DebugLog;

/**
 * The app's image loads: decodes an image file into a bitmap (kept within an optional size limit,
 * turned upright from its EXIF orientation when asked) and shows a bitmap in an ImageView. Results
 * reach the callback on the main thread after the current work, or null when the load fails.
 */
public final class ImageLoader {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /**
     * Loads the image file at path. options may be null or a LoadOptions; exifRotate turns the
     * picture upright from its EXIF orientation; maxSize (may be null) bounds width and height.
     */
    public static void load(Context context, String path, Object options, boolean exifRotate,
                            BitmapCallback callback, DebugLog maxSize) {
        Bitmap bitmap = decode(path, exifRotate, maxSize);
        if (callback != null) {
            MAIN.post(() -> callback.deliverBitmap(bitmap));
        }
    }

    /** Same as load(Context, String, ...). */
    public static void loadBitmap(Context context, String path, Object options, boolean exifRotate,
                                  BitmapCallback callback, DebugLog maxSize) {
        load(context, path, options, exifRotate, callback, maxSize);
    }

    /** Same as load(Context, String, ...). */
    public static void loadImage(Context context, String path, Object options, boolean exifRotate,
                                 BitmapCallback callback, DebugLog maxSize) {
        load(context, path, options, exifRotate, callback, maxSize);
    }

    /** Same as load(Context, String, ...). */
    public static void loadFile(Context context, String path, Object options, boolean exifRotate,
                                BitmapCallback callback, DebugLog maxSize) {
        load(context, path, options, exifRotate, callback, maxSize);
    }

    /**
     * Shows bitmap in view, then hands it to the consumer (may be null) in the size the view shows
     * it: fitted inside the view's content area with its proportions kept, once the view is laid
     * out. Without a view the consumer gets the bitmap as it is.
     */
    public static void load(Context context, Bitmap bitmap, ImageView view, BitmapConsumer consumer) {
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        if (consumer == null) {
            return;
        }
        if (view == null || bitmap == null || view.getWidth() > 0 && view.getHeight() > 0) {
            MAIN.post(() -> consumer.acceptBitmap(fitted(bitmap, view)));
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                MAIN.post(() -> consumer.acceptBitmap(fitted(bitmap, view)));
            }
        });
    }

    /** The bitmap scaled to fit inside the view's content area (ratio kept), as fitCenter shows it. */
    private static Bitmap fitted(Bitmap bitmap, ImageView view) {
        if (view == null || bitmap == null) {
            return bitmap;
        }
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        int fittedWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int fittedHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        if (width <= 0 || height <= 0 || fittedWidth == bitmap.getWidth() && fittedHeight == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, fittedWidth, fittedHeight, true);
    }

    /** Same as load(Context, Bitmap, ImageView, BitmapConsumer). */
    public static void showBitmap(Context context, Bitmap bitmap, ImageView view, BitmapConsumer consumer) {
        load(context, bitmap, view, consumer);
    }

    /** Same as load(Context, Bitmap, ImageView, BitmapConsumer). */
    public static void display(Context context, Bitmap bitmap, ImageView view, BitmapConsumer consumer) {
        load(context, bitmap, view, consumer);
    }

    /** Decodes the file, sampled down and scaled to fit maxSize; null when it can't be read. */
    public static Bitmap decode(String path, boolean exifRotate, DebugLog maxSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (maxSize != null) {
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= maxSize.width
                    && bounds.outHeight / (sample * 2) >= maxSize.height) {
                sample *= 2;
            }
            opts.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return null;
        }
        int degrees = exifRotate ? exifDegrees(path) : 0;
        boolean swap = degrees == 90 || degrees == 270;
        if (maxSize != null && (bitmap.getWidth() > (swap ? maxSize.height : maxSize.width)
                || bitmap.getHeight() > (swap ? maxSize.width : maxSize.height))) {
            float scale = Math.min((swap ? maxSize.height : maxSize.width) / (float) bitmap.getWidth(),
                    (swap ? maxSize.width : maxSize.height) / (float) bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        if (exifRotate) {
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    private static int exifDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (java.io.IOException e) {
            return 0;
        }
    }
}
