package observer;

// Copy of RxJava's Scheduler under the package the main-thread scheduler names; the same scheduler
// as app.rx.observer.TaskScheduler.
public abstract class TaskScheduler extends app.rx.observer.TaskScheduler {
}
