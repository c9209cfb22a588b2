package app.scan.callbacks;

import i.k_2;

import screens.ScreenManager;

/**
 * Base of the pages screen: a compat activity whose fragment manager (B()) hosts the page list and
 * the page gallery.
 */
public abstract class BaseScanActivity extends k_2 {

    /** The fragment manager as the app's screens see it, with its back-stack listeners. */
    public ScreenManager getScreenManager() {
        return ScreenManager.of(this);
    }
}
