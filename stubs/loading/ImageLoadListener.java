// Stands for Glide's RequestListener under the name the app's listeners implement: it is the real
// listener (so a RequestBuilder accepts it), routing Glide's callbacks to onLoadFailed(error) and
// onResourceReady(resource) (true = the listener handled the target itself).
package loading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import errors.ImageLoadException;

public interface ImageLoadListener extends RequestListener<Drawable> {
    void onLoadFailed(ImageLoadException e);

    boolean onResourceReady(Object resource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onLoadFailed(new ImageLoadException("Image load failed for " + model, e));
        return false;
    }

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                    boolean isFirstResource) {
        return onResourceReady(resource);
    }
}
