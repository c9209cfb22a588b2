// Stands for androidx.core.content.res.ResourcesCompat's colour lookup under its machine-made
// name: joined to the real ResourcesCompat.getColor.
package K;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class j {

    /** getColor(resources, id, theme). */
    public static int a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
