/*
 * Wraps ResourcesCompat.getDrawable so callers get a drawable resolved against the given theme
 * through one static call.
 */
package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables (vector ones included) for a theme.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Resources resources, int id, Resources.Theme theme) {
        // An id that names no resource throws Resources.NotFoundException instead of returning
        // null.
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
