// Stands for the Navigation library's NavDestination.getDisplayName under its machine-made name.
package app.util;

import android.content.Context;
import android.content.res.Resources;

public final class o4_2 {
    private o4_2() {
    }

    /** The resource name of an id, or the id itself when it names no resource. */
    public static String a(Context context, int id) {
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
