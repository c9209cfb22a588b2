// Stands for AppCompat's Toolbar.OnMenuItemClickListener.
package widgets;

import android.view.MenuItem;

public interface MenuItemClickHandler {
    boolean onMenuItemClick(MenuItem item);
}
