// Stands for androidx.core's ColorUtils: colour arithmetic.
package colors;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced (0-255). */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
