package handlers;

import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.galdetro.documentscanner.utilities.preferences.PDFMarginsPreference;

/**
 * Small shared callback; {@code kind} selects what it serves: a toolbar menu listener of a screen
 * without menu actions (9, 11, 13), the PDF margins summary (12), or the cancel button of an
 * options dialog (7, 14, 27), which closes the dialog.
 */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener,
        Preference.SummaryProvider<Preference>, DialogInterface.OnClickListener {
    public final int kind;

    public MenuItemClickHandler(int kind) {
        this.kind = kind;
    }

    /** The settings toolbars carry no menu actions, so no item is handled. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /** Margins in the order top, right, bottom, left. */
    @Override
    public CharSequence provideSummary(Preference preference) {
        int[] margins = ((PDFMarginsPreference) preference).margins;
        if (margins == null || margins.length != 4) {
            return "";
        }
        return margins[0] + ", " + margins[1] + ", " + margins[2] + ", " + margins[3];
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
