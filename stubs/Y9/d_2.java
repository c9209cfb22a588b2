// Stands for Apache HttpCore's HTTP constants (machine-made name): a = the default content
// charset, ISO-8859-1.
package Y9;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d_2 {
    public static final Charset a = StandardCharsets.ISO_8859_1;

    private d_2() {
    }
}
