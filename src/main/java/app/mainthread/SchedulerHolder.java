/*
 * Keeps the main-thread scheduler that Rx chains observe on, fetched once in the static
 * initializer from MainThreadSchedulerCallable. A null result or any thrown error is rethrown
 * through ErrorWrapper, so class initialization fails instead of storing nothing; getScheduler
 * then returns the stored value after a null check.
 */
package app.mainthread;

import exceptions.ErrorWrapper;

import observer.TaskScheduler;

public abstract class SchedulerHolder {
    public static final TaskScheduler scheduler;

    static {
        MainThreadSchedulerCallable mainThreadSchedulerCallable = new MainThreadSchedulerCallable();
        try {
            TaskScheduler taskScheduler = (TaskScheduler) mainThreadSchedulerCallable.call();
            if (taskScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            scheduler = taskScheduler;
        } catch (Throwable th) {
            throw ErrorWrapper.wrap(th);
        }
    }

    public static TaskScheduler getScheduler() {
        TaskScheduler taskScheduler = scheduler;
        if (taskScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return taskScheduler;
    }
}
