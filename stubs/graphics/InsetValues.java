// Stands for androidx.core.graphics.Insets as a window insets animation's bounds print it: wraps
// the real Insets.
package graphics;

import androidx.core.graphics.Insets;

public final class InsetValues {
    public final Insets insets;

    public InsetValues(Insets insets) {
        this.insets = insets;
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
