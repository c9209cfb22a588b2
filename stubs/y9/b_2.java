// Stands for Apache HttpCore's Consts (machine-made name): a = UTF-8, the request builder's
// default charset.
package y9;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.ISO_8859_1;

    private b_2() {
    }
}
