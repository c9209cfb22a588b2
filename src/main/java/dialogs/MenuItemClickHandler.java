package dialogs;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.pdf.ViewCallback;

/**
 * The listener given where a screen wants nothing done beyond the default: a toolbar menu click
 * it leaves to the activity's own menu handling (returns false), or a dialog whose content needs
 * no preparing once shown.
 * kind tells the callers apart.
 */
public class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener, ViewCallback {
    public final int kind;

    public MenuItemClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onViewClick(View view) {
        // The content stays as its layout gives it.
    }
}
