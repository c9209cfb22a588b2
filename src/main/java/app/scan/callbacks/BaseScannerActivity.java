package app.scan.callbacks;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import actionbar.ActionBarHandle;
import screens.ScreenManager;

/**
 * Base of the document screens: the toolbar as action bar, the fragment
 * manager seen as a ScreenManager, and the page-table migration helper.
 */
public abstract class BaseScannerActivity extends LocalizedActivity {
    /** Moves pre-version-4 document images into the page table. */
    public PageMigrator migrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.migrator = new PageMigrator(this);
    }

    /** Uses the toolbar as this activity's action bar. */
    public void setActionBarToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The action bar, or null when there is none. */
    public ActionBarHandle getActionBarCompat() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar != null ? new ActionBarHandle(actionBar) : null;
    }

    public ScreenManager getScreenManager() {
        return ScreenManager.of(this);
    }

    /** The compat delegate as the list fragment uses it (getDelegate): k starts an action mode. */
    public ActionModeStarter D() {
        return new ActionModeStarter(this);
    }

    /** Starts support action modes on one activity. */
    public static final class ActionModeStarter {
        private final androidx.appcompat.app.AppCompatActivity activity;

        public ActionModeStarter(androidx.appcompat.app.AppCompatActivity activity) {
            this.activity = activity;
        }

        /** startSupportActionMode for the callback; null when the mode did not start. */
        public n.b_2 k(n.a_2 callback) {
            return n.b_2.start(activity, callback);
        }
    }
}
