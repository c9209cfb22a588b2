// Stands for AndroidX's FragmentManager under a readable name: the activity's real fragment
// manager, with the app's back-stack listeners (changeListeners) told after each change.
package screens;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * An activity's fragment manager as the app sees it.
 */
public final class ScreenManager {
    private static final WeakHashMap<FragmentActivity, ScreenManager> MANAGERS = new WeakHashMap<>();

    public final FragmentManager fragmentManager;
    /** Told onChanged() after each back-stack change. */
    public final ArrayList<BackStackListener> changeListeners = new ArrayList<>();

    private ScreenManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.addOnBackStackChangedListener(() -> {
            for (BackStackListener listener : new ArrayList<>(changeListeners)) {
                listener.onChanged();
            }
        });
    }

    /** The activity's manager, made on first use. */
    public static ScreenManager of(FragmentActivity activity) {
        ScreenManager manager = MANAGERS.get(activity);
        if (manager == null || manager.fragmentManager != activity.getSupportFragmentManager()) {
            manager = new ScreenManager(activity.getSupportFragmentManager());
            MANAGERS.put(activity, manager);
        }
        return manager;
    }

    /** The fragment added under this tag, or null. */
    public ScreenFragment findByTag(String tag) {
        return (ScreenFragment) fragmentManager.findFragmentByTag(tag);
    }
}
