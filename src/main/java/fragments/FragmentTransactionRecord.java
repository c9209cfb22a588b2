package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * A fragment transaction on a screen's fragment manager (given as the real FragmentManager, a
 * FragmentController, or any wrapper with a public FragmentManager field).
 */
public class FragmentTransactionRecord {
    public final FragmentTransaction transaction;
    public boolean reorderingAllowed;

    public FragmentTransactionRecord(Object manager) {
        this.transaction = managerOf(manager).beginTransaction();
    }

    private static FragmentManager managerOf(Object manager) {
        if (manager instanceof FragmentManager) return (FragmentManager) manager;
        if (manager instanceof FragmentController) return ((FragmentController) manager).manager;
        for (Field field : manager.getClass().getFields()) {
            if (FragmentManager.class.isAssignableFrom(field.getType())) {
                try {
                    return (FragmentManager) field.get(manager);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No fragment manager in " + manager);
    }

    public FragmentTransactionRecord replace(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    public FragmentTransactionRecord add(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public FragmentTransactionRecord addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits; allowStateLoss permits a commit after the screen saved its state. */
    public int commit(boolean allowStateLoss) {
        transaction.setReorderingAllowed(reorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public int commitInternal(boolean allowStateLoss) {
        return commit(allowStateLoss);
    }
}
