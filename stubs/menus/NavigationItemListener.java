// Stands for Material's NavigationView.OnNavigationItemSelectedListener.
package menus;

import com.google.android.material.navigation.NavigationView;

public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
}
