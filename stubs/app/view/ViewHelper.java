// Stands for AndroidX ViewCompat's helpers (renamed): the view property animators by view, and
// the horizontal offset of a view.
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewHelper {
    /** The property animator made for each view. */
    public static WeakHashMap animators = new WeakHashMap();

    private ViewHelper() {
    }

    /** Moves view offset pixels right (left when negative). */
    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
