// Stands for androidx.core's ContextCompat colour lookup under a renamed package: getColor(ctx, id)
// = ContextCompat.getColor.
package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
