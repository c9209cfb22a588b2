/*
 * Wraps a task so that running it also disposes the worker that scheduled it, and any failure is
 * reported and then rethrown. The recorded runner thread lets dispose tell a call made from inside
 * the task apart from an outside one.
 */
package app.rx.observer;

import errors.ErrorReporter;

import io.reactivex.rxjava3.disposables.Disposable;

import schedulers.ThreadWorker;

public final class ScheduledRunnable implements Disposable, Runnable {

    public final Runnable task;
    public final ScheduleWorker worker;

    public Thread runnerThread;

    public ScheduledRunnable(Runnable task, ScheduleWorker worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override
    public void run() {
        runnerThread = Thread.currentThread();
        try {
            task.run();
        } catch (Throwable ex) {
            ErrorReporter.reportError(ex);
            throw ex;
        } finally {
            // dispose runs before runnerThread is cleared, so a ThreadWorker in this path only has
            // its executor shut down instead of being fully disposed.
            dispose();
            runnerThread = null;
        }
    }

    @Override
    public void dispose() {
        // from inside its own task a thread worker only shuts down its executor
        if (runnerThread == Thread.currentThread() && worker instanceof ThreadWorker) {
            ThreadWorker sw = (ThreadWorker) worker;
            if (!sw.disposed) {
                sw.disposed = true;
                sw.executor.shutdown();
            }
        } else {
            worker.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return worker.isDisposed();
    }
}
