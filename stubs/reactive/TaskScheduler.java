// Stands for RxJava's Scheduler under a renamed package: joined to io.reactivex.rxjava3.core
// .Scheduler, running work on the scheduler it wraps.
package reactive;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Executor;

public class TaskScheduler extends Scheduler {
    private final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** A scheduler running work on executor. */
    public TaskScheduler(Executor executor) {
        this(io.reactivex.rxjava3.schedulers.Schedulers.from(executor));
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
