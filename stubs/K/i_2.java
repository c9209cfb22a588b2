// Stands for androidx.core.content.res.ResourcesCompat's drawable lookup under its machine-made
// name: joined to the real ResourcesCompat.getDrawable.
package K;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class i_2 {

    /** getDrawable(resources, id, theme). */
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
