package app.runnables;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.documentlist.GalleryActionCallback;

import com.galdetro.documentscanner.fragments.DocumentPagesGalleryFragment;

/**
 * A Runnable whose work depends on kind. Kind 17 loads imported images into the gallery as
 * stickers (target is the gallery fragment, argument the image paths) and then shows the page
 * again in place of the progress view.
 */
public final class ActionRunnable implements Runnable {
    /** Longest side an imported sticker image is decoded at. */
    public static final int MAX_SIDE = 1024;

    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                DocumentPagesGalleryFragment fragment = (DocumentPagesGalleryFragment) target;
                String[] paths = (String[]) argument;
                try {
                    for (String path : paths) {
                        // A path that can't be decoded delivers null, which the callback skips.
                        Bitmap bitmap = decode(path);
                        if (bitmap != null) new GalleryActionCallback(fragment, 2).deliverBitmap(bitmap);
                    }
                } finally {
                    if (fragment.progressView != null) fragment.progressView.setVisibility(View.GONE);
                    if (fragment.contentView != null) fragment.contentView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }

    /** Decodes the file at path, subsampled so that its longer side stays near MAX_SIDE. */
    public static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
