// Stands for Material's NavigationView.OnNavigationItemSelectedListener under its machine-made
// name (a = onNavigationItemSelected); it is the real listener, so NavigationView accepts it.
package L4;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public interface f_2 extends NavigationView.OnNavigationItemSelectedListener {
    boolean a(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return a(item);
    }
}
