package imagekeys;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Date;

/**
 * Glide signature from a page's or document's date, so a changed image is loaded anew.
 */
public final class VersionKey implements Key {
    public final long version;

    public VersionKey(Date date) {
        this.version = date == null ? 0L : date.getTime();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ByteBuffer.allocate(8).putLong(version).array());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionKey && ((VersionKey) other).version == version;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(version);
    }
}
