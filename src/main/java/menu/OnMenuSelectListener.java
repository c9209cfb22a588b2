package menu;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Receives the item picked in a bottom navigation bar or menu.
 */
public interface OnMenuSelectListener extends BottomNavigationView.OnNavigationItemSelectedListener {
    boolean onMenuSelect(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onMenuSelect(item);
    }
}
