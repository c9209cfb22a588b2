/*
 * A static-only helper: getDrawable forwards straight to ContextCompat.getDrawable, and the
 * private constructor keeps the class from being instantiated.
 */
package app.compat.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawables in the context's theme (ContextCompat.getDrawable).
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
