// Stands for androidx.fragment.app.FragmentManager's PopBackStackState under its machine-made
// name: a pending pop of the back stack, run through p0.N_2.z(action, allowStateLoss).
package p0;

import androidx.fragment.app.FragmentManager;

/**
 * Pops the back stack of the real manager behind N_2: up to the entry named name (or the one
 * with id when id >= 0), or the top entry when neither is given.
 */
public class K_2 implements Runnable {

    public final N_2 manager;
    public final String name;
    public final int id;
    public final int flags;

    public K_2(N_2 manager, String name, int id) {
        this(manager, name, id, 0);
    }

    public K_2(N_2 manager, String name, int id, int flags) {
        this.manager = manager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public void run() {
        FragmentManager fm = manager.manager;
        if (name == null && id < 0) {
            fm.popBackStack();
        } else if (id >= 0) {
            fm.popBackStack(id, flags);
        } else {
            fm.popBackStack(name, flags);
        }
    }
}
