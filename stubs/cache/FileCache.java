// Stands for a library's cache-directory callback (renamed): told of cache events and asked for
// the directory a cache key is kept in.
package cache;

import java.io.File;

import androidx.window.layout.s;
import keys.CacheKey;

public interface FileCache {
    /** Told of an event on the cache entry named by event. */
    void onEvent(CacheKey event, s eventInfo);

    /** The directory the entry is kept in, or null for none. */
    File getCacheDir(CacheKey event);
}
