// Stands for AndroidX's BackStackRecord (a FragmentTransaction) under a readable name: records
// replace operations and commits them through the real fragment manager.
package screens;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A fragment transaction on a ScreenManager.
 */
public final class ScreenTransaction {
    public final ScreenManager manager;
    public boolean reorderingAllowed;
    private final ArrayList<Object[]> replacements = new ArrayList<>();

    public ScreenTransaction(ScreenManager manager) {
        this.manager = manager;
    }

    /** Puts the fragment, under the tag, into the container in place of what it holds. */
    public ScreenTransaction replace(int containerId, ScreenFragment fragment, String tag) {
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        replacements.add(new Object[]{containerId, fragment, tag});
        return this;
    }

    /**
     * Commits the operations; with allowStateLoss the commit may happen after the activity's
     * state was saved. Returns the back stack id (-1, as nothing is added to the back stack).
     */
    public int commit(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.fragmentManager.beginTransaction();
        for (Object[] op : replacements) {
            transaction.replace((Integer) op[0], (ScreenFragment) op[1], (String) op[2]);
        }
        transaction.setReorderingAllowed(reorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
