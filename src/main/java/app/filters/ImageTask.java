package app.filters;

import android.graphics.Bitmap;

import com.galdetro.documentscanner.AfterCropActivity;

import java.util.concurrent.Callable;

/**
 * Background job of the filter screen. Kind 2 prepares the preview of the loaded page image: the
 * image scaled to fit within the size of the cropped page, keeping its aspect ratio.
 */
public final class ImageTask implements Callable {
    public final AfterCropActivity activity;
    public final Bitmap image;
    public final Bitmap cropped;
    public final int kind;

    public ImageTask(AfterCropActivity activity, Bitmap image, Bitmap cropped, int kind) {
        this.activity = activity;
        this.image = image;
        this.cropped = cropped;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (image == null) {
            throw new IllegalStateException("The page image could not be loaded");
        }
        if (cropped == null || (image.getWidth() <= cropped.getWidth() && image.getHeight() <= cropped.getHeight())) {
            return image;
        }
        double scale = Math.min(cropped.getWidth() / (double) image.getWidth(),
                cropped.getHeight() / (double) image.getHeight());
        int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
