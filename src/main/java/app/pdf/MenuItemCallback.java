/*
 * Callback contract that receives the menu item that was clicked.
 */
package app.pdf;

import android.view.MenuItem;

public interface MenuItemCallback {
    void onMenuItemClick(MenuItem item);
}
