// Stands for the Navigation UI library's NavigationView destination listener: checks the drawer
// item matching each new destination, and removes itself once the view is gone.
package app.dispatch;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import navigation.Destination;
import navigation.DestinationChangedListener;
import navigation.NavigationController;

/**
 * Keeps the navigation view's checked item in step with the current destination.
 */
public final class NavigationViewDestinationListener implements DestinationChangedListener {
    public final WeakReference viewReference;
    public final NavigationController controller;

    public NavigationViewDestinationListener(WeakReference viewReference, NavigationController controller) {
        this.viewReference = viewReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavigationController source, Destination destination, Bundle arguments) {
        NavigationView view = (NavigationView) viewReference.get();
        if (view == null) {
            controller.removeDestinationListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(E4.b_2.b(destination, item.getItemId()));
        }
    }
}
