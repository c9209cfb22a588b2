// Stands for AndroidX's DrawerLayout as the app's code sees it: the real DrawerLayout, also typed
// as the Openable names (widgets.OpenableLayout, c0.d_2) that the code casts it to. Used as the
// drawer of activity_main.
package widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout; open, close and isOpen act on the start drawer.
 */
public class NavigationDrawerLayout extends DrawerLayout implements OpenableLayout, c0.d_2 {
    public NavigationDrawerLayout(Context context) {
        super(context);
    }

    public NavigationDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
