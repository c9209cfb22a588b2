package app.imaging.cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk cache policies of image loads; NONE caches nothing.
 */
public final class CachePolicy {
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;

    private CachePolicy() {
    }
}
