// Stands for AndroidX core's ContextCompat under its machine-made name (b = getColor).
package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class k_2 {
    private k_2() {
    }

    /** The color resource's value in the context's theme. */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** getColorStateList: the color resource as a state list in the context's theme. */
    public static android.content.res.ColorStateList c(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
