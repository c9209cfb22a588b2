// Stands for Glide's Option.CacheKeyUpdater (renamed): adds an option value to a cache key digest.
package keys;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
