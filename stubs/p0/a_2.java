// Stands for androidx.fragment.app.BackStackRecord under its machine-made name: a fragment
// transaction on the real FragmentManager behind p0.N_2.
package p0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class a_2 {

    /** The real transaction. */
    public final FragmentTransaction transaction;

    /** setReorderingAllowed, applied when the transaction is committed. */
    public boolean p;

    public a_2(N_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** replace. */
    public a_2 h(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack. */
    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commitInternal: commits, allowing state loss when asked. */
    public int e(boolean allowStateLoss) {
        transaction.setReorderingAllowed(p);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
