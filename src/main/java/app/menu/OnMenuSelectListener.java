package app.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Handles a selected bottom-navigation (or menu) item; set on a bar with
 * setOnItemSelectedListener. Implementations answer through onMenuItemSelected or
 * onMenuItemClick.
 */
public interface OnMenuSelectListener extends NavigationBarView.OnItemSelectedListener {

    /** The item was selected; true when handled. */
    default boolean onMenuItemSelected(MenuItem item) {
        return onMenuItemClick(item);
    }

    /** Same as onMenuItemSelected, for implementations that use this name. */
    default boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onMenuItemSelected(item);
    }
}
