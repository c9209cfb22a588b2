/*
 * Receives the bitmap loaded for the scan preview and either shows it with the stored corner
 * points or reports that loading failed.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;

import com.galdetro.documentscanner.R;
import com.galdetro.documentscanner.ScanActivity;

import vision.Point2D;
import app.image.BitmapConsumer;

public final class PreviewCallback implements BitmapConsumer {
    public final int mode;
    public final Point2D[] points;
    public final ScanActivity activity;

    public PreviewCallback(ScanActivity activity,  Point2D[] points, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.points = points;
    }

    @Override
    public final void acceptBitmap(Bitmap bitmap) {
        // Both branches act the same, so mode does not change the outcome. A null bitmap shows the
        // failed_to_load_image toast; otherwise setCurrentBitmap gets the new bitmap, the
        // activity's current scaledBitmap and the points.
        switch (mode) {
            case 0:
                if (bitmap == null) activity.progressHelper.showToastRes(R.string.failed_to_load_image);
                else {activity.setCurrentBitmap(bitmap, activity.scaledBitmap, points);}
                break;
            default:
                if (bitmap == null) activity.progressHelper.showToastRes(R.string.failed_to_load_image);
                else {activity.setCurrentBitmap(bitmap, activity.scaledBitmap, points);}
                break;
        }
    }
}
