// Stands for AppCompat's ActionBar as BaseDocumentActivity uses it: a handle on the activity's
// real action bar.
package actionbar;

import androidx.appcompat.app.ActionBar;

/**
 * The activity's action bar.
 */
public final class ActionBarHandle {
    public final ActionBar actionBar;

    public ActionBarHandle(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows the title and the home button, the way the document screens use the bar. */
    public void applyDefaults() {
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    public void setHomeAsUp(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows the home (up) icon. */
    public void applyHomeIcon() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /** Shows the title. */
    public void applyTitle() {
        actionBar.setDisplayShowTitleEnabled(true);
    }
}
