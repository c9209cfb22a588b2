// Stands for androidx.work.impl.utils.CancelWorkRunnable under its machine-made name: joined to
// the real one (kind 1 = by tag, 2 = by unique name, other = all work).
package m1;

import androidx.work.impl.utils.CancelWorkRunnable;

public class b_2 implements Runnable {
    public final d1.s workManager;
    public final String name;
    public final int kind;

    public b_2(d1.s workManager, String name, int kind) {
        this.workManager = workManager;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        CancelWorkRunnable cancel;
        if (kind == 1) {
            cancel = CancelWorkRunnable.forTag(name, workManager.manager);
        } else if (kind == 2) {
            cancel = CancelWorkRunnable.forName(name, workManager.manager, true);
        } else {
            cancel = CancelWorkRunnable.forAll(workManager.manager);
        }
        cancel.run();
    }
}
