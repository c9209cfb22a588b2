// Copy of RxJava's NewThreadWorker: runs its tasks on one thread of its own; dispose shuts the
// thread down.
package schedulers;

import app.rx.observer.ScheduleWorker;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThreadWorker extends ScheduleWorker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ThreadWorker(String name) {
        this.executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public Disposable scheduleAfter(Runnable run, TimeUnit unit) {
        if (disposed) {
            return disposables.NoOpDisposable.INSTANCE;
        }
        // The unit is ignored and the task is submitted at once with no delay, unlike RxJava's
        // NewThreadWorker, which schedules a task after its given delay.
        final Future<?> future = executor.submit(run);
        return new Disposable() {
            @Override
            public void dispose() {
                future.cancel(true);
            }

            @Override
            public boolean isDisposed() {
                return future.isDone();
            }
        };
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
