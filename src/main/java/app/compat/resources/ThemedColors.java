package app.compat.resources;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Colour lookups that honour a theme (ResourcesCompat.getColor).
 */
public final class ThemedColors {
    private ThemedColors() {
    }

    /** The colour resource's value, resolved in theme (may be null). */
    public static int getColor(Resources resources, int colorRes, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, colorRes, theme);
    }
}
