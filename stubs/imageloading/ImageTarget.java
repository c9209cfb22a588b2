// Stands for Firebase In-App Messaging's image-load callback (renamed): a Glide CustomTarget that
// hands the loaded drawable to onResourceReady(resource).
package imageloading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(Object resource);

    /** A drawable ready without a load (e.g. a cached one). */
    public abstract void onDrawableReady(Drawable drawable);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
