package app.scan.callbacks;

import i.k_2;

/**
 * Base of the pages screen: a compat activity whose fragment manager (B()) hosts the page list and
 * the page gallery.
 */
public abstract class BaseScanActivity extends k_2 {
}
