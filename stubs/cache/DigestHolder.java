// Stands for Glide's SafeKeyGenerator.PoolableDigestContainer (renamed): a reusable message digest.
package cache;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
