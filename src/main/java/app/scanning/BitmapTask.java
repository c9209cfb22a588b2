package app.scanning;

import android.graphics.Bitmap;

import app.scan.callbacks.ScanMenuListener;
import com.galdetro.documentscanner.ScanActivity;
import vision.Point2D;

/**
 * Runs on the UI thread once the scan screen's picture is loaded (kind 7): the picture becomes
 * the original and the shown image, its corners are detected in its own size, and the listener
 * loads the preview with them.
 */
public final class BitmapTask implements Runnable {
    public final ScanActivity activity;
    public final Bitmap bitmap;
    public final ScanMenuListener listener;
    public final int kind;

    public BitmapTask(android.app.Activity activity, Bitmap bitmap, ScanMenuListener listener, int kind) {
        this.activity = (ScanActivity) activity;
        this.bitmap = bitmap;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (bitmap == null) {
            activity.progressHelper.dismissProgress();
            activity.progressHelper.showMessage(com.galdetro.documentscanner.R.string.failed_to_load_image);
            return;
        }
        activity.originalBitmap = bitmap;
        activity.scaledBitmap = bitmap;
        // The detector works in a 256 x 256 frame; the scales bring its points to the picture.
        double widthScale = bitmap.getWidth() / 256.0;
        double heightScale = bitmap.getHeight() / 256.0;
        Point2D[] points = activity.detectCorners(bitmap, widthScale, heightScale);
        listener.loadPreview(points);
    }
}
