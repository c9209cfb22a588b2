/*
 * A Glide cache key built from a date's milliseconds. A null date counts as 0, and two keys are
 * equal exactly when their times match.
 */
package app.glide;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Date;

/**
 * Glide signature from a modification date, so a changed document's thumbnail is loaded anew.
 */
public final class SignatureKey implements Key {
    public final long time;

    public SignatureKey(Date date) {
        this.time = date == null ? 0L : date.getTime();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The time enters the digest as eight big-endian bytes, so a changed modification time
        // gives a different disk cache key.
        messageDigest.update(ByteBuffer.allocate(8).putLong(time).array());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignatureKey && ((SignatureKey) other).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }
}
