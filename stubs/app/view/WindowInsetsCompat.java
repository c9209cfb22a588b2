// Stands for androidx.core's WindowInsetsCompat (renamed): wraps the real one (insets); impl gives
// whether they are consumed.
package app.view;

import java.util.Objects;

public class WindowInsetsCompat {
    /** The insets' implementation as the callers read it. */
    public final class Impl {
        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }

    public final androidx.core.view.WindowInsetsCompat insets;
    public final Impl impl = new Impl();

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The top system window inset. */
    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
