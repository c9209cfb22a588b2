// Stands for RxJava's Scheduler under its machine-made name: b(run) runs one task on the
// scheduler's thread(s) and returns its handle.
package l8;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class f_2 {

    /** Where the tasks run. */
    public abstract Executor executor();

    /** scheduleDirect: runs the task unless its handle was disposed first. */
    public Disposable b(Runnable run) {
        Task task = new Task(run);
        executor().execute(task);
        return task;
    }

    static final class Task implements Runnable, Disposable {
        private final Runnable run;
        private final AtomicBoolean disposed = new AtomicBoolean();

        Task(Runnable run) {
            this.run = run;
        }

        @Override
        public void run() {
            if (!disposed.get()) run.run();
        }

        @Override
        public void dispose() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
