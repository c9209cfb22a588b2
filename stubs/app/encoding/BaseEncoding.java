// Stands for Guava's BaseEncoding (renamed): base64 with padding.
package app.encoding;

import java.util.Base64;

public final class BaseEncoding {
    public static final BaseEncoding base64 = new BaseEncoding();

    private BaseEncoding() {
    }

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
