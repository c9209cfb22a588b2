// Stands for the Glide disk-cache strategies the app names: THUMBNAIL (import grid thumbnails:
// the decoded, resized result is cached) and PRESET (previews made from in-memory bitmaps: nothing
// is cached on disk).
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategy {
    public static final DiskCacheStrategy THUMBNAIL = DiskCacheStrategy.RESOURCE;
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.NONE;

    private CacheStrategy() {
    }
}
