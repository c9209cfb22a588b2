package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction (BackStackRecord) on the real FragmentManager behind a p0.N_2.
 */
public class FragmentTransactionRecord {

    /** The real transaction; null for a record made without a manager. */
    public final FragmentTransaction transaction;

    /** setReorderingAllowed, applied when the transaction is committed. */
    public boolean reorderingAllowed;

    public FragmentTransactionRecord() {
        this.transaction = null;
    }

    public FragmentTransactionRecord(p0.N_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public FragmentTransactionRecord replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Commits, allowing state loss when asked; returns the back-stack entry id or -1. */
    public int commitInternal(boolean allowStateLoss) {
        transaction.setReorderingAllowed(reorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
