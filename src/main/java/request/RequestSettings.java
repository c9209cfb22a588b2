package request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options the screens build; d sets the disk cache strategy.
 */
public class RequestSettings extends RequestOptions {

    /** diskCacheStrategy, returning these settings. */
    public RequestSettings d(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }
}
