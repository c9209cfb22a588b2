// Stands for androidx FragmentManager's pending-action runner (renamed): wraps the real manager.
package fragments;

import androidx.fragment.app.FragmentManager;

public class TransactionManager {
    public final FragmentManager manager;

    public TransactionManager(FragmentManager manager) {
        this.manager = manager;
    }

    /** Runs the pending transactions now; allowStateLoss is how the real manager is asked. */
    public boolean executePending(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }
}
