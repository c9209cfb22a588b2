// Stands for kotlin.collections.EmptySet under its machine-made name.
package C8;

import java.util.Collections;
import java.util.Set;

public final class w_2 {
    private w_2() {
    }

    /** The empty set. */
    public static final Set q = Collections.emptySet();
}
