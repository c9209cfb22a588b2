package menu;

import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Menu and dialog clicks, by kind. 14: a list dialog's cancel button closes the dialog. 15, 16:
 * the toolbars of the share and subscription screens, which have no menu items of their own, so no
 * click is consumed.
 */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener, DialogInterface.OnClickListener {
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
