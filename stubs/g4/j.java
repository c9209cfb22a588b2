// Stands for Material's NavigationBarView.OnItemSelectedListener under its machine-made name:
// a(item) is called for the picked item. Joined to BottomNavigationView's listener of Material
// 1.2 (set with setOnNavigationItemSelectedListener).
package g4;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface j extends BottomNavigationView.OnNavigationItemSelectedListener {
    boolean a(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return a(item);
    }
}
