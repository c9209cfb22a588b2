// Stands for androidx.core's ViewCompat (renamed): viewMap = its per-view property animator map.
package app.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat() {
    }
}
