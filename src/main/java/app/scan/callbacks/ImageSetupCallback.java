/*
 * Shows the activity's previewMat in previewView and then moves an overlay highlight onto the
 * chosen thumbnail. accept converts previewMat to a bitmap and passes a new instance carrying the
 * same image view as the display callback. acceptBitmap then makes the previously highlighted
 * layout transparent, gives this image view's parent the overlay drawable and records that parent
 * as overlayLayout. Progress is hidden whether or not a bitmap arrived.
 */
package app.scan.callbacks;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galdetro.documentscanner.AfterCropActivity;
import com.galdetro.documentscanner.R;

import app.compat.content.DrawableLoader;
import app.compat.resources.ResourceLookup;
import app.compat.resources.ThemedColors;
import helpers.ContextHolder;
import app.util.ImageLoader;

public final class ImageSetupCallback implements app.rx.functions.AdCallback, app.image.BitmapConsumer {
    public final AfterCropActivity activity;
    public final ImageView imageView;

    public ImageSetupCallback(AfterCropActivity activity2, ImageView imageView2) {
        this.activity = activity2;
        this.imageView = imageView2;
    }

    @Override
    public void accept(Object obj) {
        try {
            ImageView imageView2 = this.imageView;
            Boolean bool = (Boolean) obj;
            int i = AfterCropActivity.defaultFlag;
            AfterCropActivity afterCropActivity = this.activity;
            afterCropActivity.getClass();
            try {
                ImageLoader.showBitmap(afterCropActivity, ContextHolder.matToBitmap(afterCropActivity.previewMat), afterCropActivity.previewView, new ImageSetupCallback(afterCropActivity, imageView2));
                return;
            } catch (Throwable th) {
                // The Boolean is never checked. Any failure is wrapped and rethrown unchecked
                // through sneakyThrow, so accept need not declare it.
                throw new Throwable(th);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void acceptBitmap(Bitmap bitmap) {
        AfterCropActivity afterCropActivity = this.activity;
        if (bitmap != null) {
            View view = afterCropActivity.overlayLayout;
            if (view != null) {
                Resources resources = afterCropActivity.getResources();
                ThreadLocal threadLocal = ResourceLookup.cache;
                // API 23 and later resolve the colour through the themed lookup; older versions
                // use the older getColor.
                int color = Build.VERSION.SDK_INT >= 23 ? ThemedColors.getColor(resources, android.R.color.transparent, null) : resources.getColor(android.R.color.transparent);
                view.setBackground(new ColorDrawable(color));
            }
            // The image view's parent must be a FrameLayout or the cast throws.
            FrameLayout frameLayout = (FrameLayout) this.imageView.getParent();
            afterCropActivity.overlayLayout = frameLayout;
            frameLayout.setBackground(DrawableLoader.getDrawable(afterCropActivity, R.drawable.overlay2));
        }
        afterCropActivity.imageHelper.hideProgress();
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable passes through unchanged and the return is never
        // reached.
        throw (T) thrown;
    }
}
