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
}
