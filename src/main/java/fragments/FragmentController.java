package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * A screen's fragment manager as the pages screens use it: finds fragments by tag; a listener
 * added to backStackListeners hears back-stack changes.
 */
public class FragmentController {
    public final FragmentManager manager;
    public final ArrayList backStackListeners;

    public FragmentController(final FragmentManager manager) {
        this.manager = manager;
        this.backStackListeners = new ArrayList() {
            @Override
            public boolean add(Object listener) {
                if (listener instanceof FragmentManager.OnBackStackChangedListener) {
                    manager.addOnBackStackChangedListener((FragmentManager.OnBackStackChangedListener) listener);
                }
                return super.add(listener);
            }

            @Override
            public boolean remove(Object listener) {
                if (listener instanceof FragmentManager.OnBackStackChangedListener) {
                    manager.removeOnBackStackChangedListener((FragmentManager.OnBackStackChangedListener) listener);
                }
                return super.remove(listener);
            }
        };
    }

    public Fragment findByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
