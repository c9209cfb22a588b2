// Stands for AndroidX ContextCompat.getColor: routed to the real androidx.core class.
package compat;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    /** The color of the resource id for the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
