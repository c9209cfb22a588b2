// Stands for androidx.fragment.app.FragmentManager under its machine-made name: wraps the real
// FragmentManager (field manager) and routes the short-named members to it.
package p0;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.scan.callbacks.FragmentEventRelay;

public class N_2 {

    /** The real fragment manager. */
    public final FragmentManager manager;

    /** The host; v.C is its Context. */
    public final Host v;

    /** The parent fragment for a child manager, else null. */
    public final t_2 x;

    /** Dispatcher of fragment lifecycle callbacks registered through this wrapper. */
    public final FragmentEventRelay n;

    public N_2(FragmentManager manager, Context context, t_2 parent) {
        this.manager = manager;
        this.v = new Host(context);
        this.x = parent;
        this.n = new FragmentEventRelay(this);
    }

    /** findFragmentByTag. */
    public Fragment G(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** findFragmentById. */
    public Fragment F(int id) {
        return manager.findFragmentById(id);
    }

    /**
     * Runs a pending action (such as a back-stack pop) now; allowStateLoss is accepted as the
     * real enqueueAction takes it.
     */
    public void z(Object action, boolean allowStateLoss) {
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else {
            manager.popBackStack();
        }
    }

    /** The fragment host: C is its Context. */
    public static final class Host {
        public final Context C;

        public Host(Context context) {
            this.C = context;
        }
    }
}
