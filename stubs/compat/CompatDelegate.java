// Stands for androidx.appcompat.app.AppCompatDelegate's static state (the live delegates).
package compat;

import collection.DelegateSet;

/** The set of active delegates. */
public final class CompatDelegate {
    public static final DelegateSet delegates = new DelegateSet();

    private CompatDelegate() {
    }
}
