/*
 * Implements FileCache with no behaviour: events are ignored and getCacheDir returns null for
 * every key, so callers must handle a missing directory.
 */
package app.provider;

import androidx.window.layout.s;

import java.io.File;

import cache.FileCache;
import keys.CacheKey;

public final class CacheDirCallback implements FileCache {
    @Override
    public void onEvent(CacheKey event, s eventInfo) {
    }

    @Override
    public File getCacheDir(CacheKey event) {
        return null;
    }
}
