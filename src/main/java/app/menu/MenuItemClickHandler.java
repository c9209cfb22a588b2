package app.menu;

import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Listener told apart by kind: as a toolbar menu listener it leaves the item unhandled, so the
 * screen's own handling applies; as a dialog button listener it closes the dialog.
 */
public class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener, DialogInterface.OnClickListener {
    public final int kind;

    public MenuItemClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
