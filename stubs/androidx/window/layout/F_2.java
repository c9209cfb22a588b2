// Stands for androidx.window's WindowLayoutInfo (machine-made name): the display features of a
// window.
package androidx.window.layout;

import java.util.Collections;
import java.util.List;

public final class F_2 {
    public final List<Object> displayFeatures;

    public F_2(List<Object> displayFeatures) {
        this.displayFeatures = Collections.unmodifiableList(displayFeatures);
    }
}
