// Stands for the Navigation library's NavController under its machine-made name (h = current
// destination, j = graph, m = navigate with options, a = context); navigation.NavigationController
// implements it.
package x0;

import android.content.Context;

/**
 * Navigation controller as seen through the short names.
 */
public abstract class A_2 {
    public final Context a;

    public A_2(Context context) {
        this.a = context;
    }

    /** The current destination, or null before a graph is set. */
    public abstract w_2 h();

    /** The graph. */
    public abstract y_2 j();

    /** Navigates to the destination with this id. */
    public abstract void m(int destinationId, C_2 options);
}
