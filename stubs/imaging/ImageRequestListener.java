// Stands for Firebase In-App Messaging's GlideErrorListener: a failed image load is reported to the
// display callbacks as an image fetch error.
package imaging;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import display.DisplayCallbacks;
import messages.MessageData;

/**
 * Any failed load with a non-null message and callbacks is reported as an image fetch error;
 * returning false lets Glide still update the target.
 */
public final class ImageRequestListener implements RequestListener<Object> {
    public final MessageData message;
    public final DisplayCallbacks callbacks;

    public ImageRequestListener(MessageData message, DisplayCallbacks callbacks) {
        this.message = message;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        if (message != null && callbacks != null) {
            callbacks.displayErrorEncountered("IMAGE_FETCH_ERROR");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
