// Copy of RxJava's Scheduler under the package the main-thread scheduler names; the same scheduler
// as app.rx.observer.TaskScheduler.
package observer;

public abstract class TaskScheduler extends app.rx.observer.TaskScheduler {
}
