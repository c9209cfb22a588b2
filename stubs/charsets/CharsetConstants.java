// Stands for HTTP core's default content charset (ISO-8859-1).
package charsets;

import java.nio.charset.Charset;

/**
 * Charsets HTTP falls back to.
 */
public final class CharsetConstants {
    public static final Charset DEFAULT = Charset.forName("ISO-8859-1");

    private CharsetConstants() {
    }
}
