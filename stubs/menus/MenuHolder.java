// Stands for AppCompat's MenuBuilder as the app's code sees it (iconsVisible =
// mOptionalIconsVisible).
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu whose optional icons can be forced visible.
 */
public class MenuHolder extends MenuBuilder {
    public boolean iconsVisible;

    public MenuHolder(Context context) {
        super(context);
    }

    @Override
    public void setOptionalIconsVisible(boolean visible) {
        iconsVisible = visible;
        super.setOptionalIconsVisible(visible);
    }
}
