// Copy of RxJava's Scheduler: work runs on workers that createWorker makes; scheduleDirect runs one
// task on a fresh worker, which is disposed once the task ends.
package app.rx.observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {

    public abstract ScheduleWorker createWorker();

    public Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        ScheduleWorker worker = createWorker();
        ScheduledRunnable task = new ScheduledRunnable(run, worker);
        worker.scheduleAfter(task, unit);
        return task;
    }

    /** Runs the task at once on a fresh worker; the handle cancels it. */
    public Disposable scheduleDirect(Runnable run) {
        final Disposable task = scheduleDirect(run, TimeUnit.NANOSECONDS);
        return new Disposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
                task.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
    }
}
