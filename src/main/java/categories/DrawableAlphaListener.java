/*
 * Image-load listener that sets a loaded drawable's alpha to 120 on the 0–255 scale, dimming the
 * icon; load failures are ignored.
 */
package categories;

import android.graphics.drawable.Drawable;

import errors.ImageLoadException;
import loading.ImageLoadListener;

public final class DrawableAlphaListener implements ImageLoadListener {
    @Override
    public final void onLoadFailed(ImageLoadException e) {
    }

    @Override
    public final boolean onResourceReady(Object obj) {
        ((Drawable) obj).setAlpha(120);
        return false;
    }

}
