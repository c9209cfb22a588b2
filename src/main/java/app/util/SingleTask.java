package app.util;

import java.util.concurrent.Executor;

/**
 * A single-result task (RxJava's Single as the after-crop screen uses it): runOn = subscribeOn,
 * deliverOn = observeOn, subscribeCallbacks = subscribe(onSuccess, onError).
 */
public abstract class SingleTask extends RxSingle {

    /** The same task, computed on the scheduler. */
    public SingleTask runOn(Executor scheduler) {
        return new Staged(subscribeOn(scheduler));
    }

    /** The same task, its outcome delivered on the scheduler. */
    public SingleTask deliverOn(observer.TaskScheduler scheduler) {
        return new Staged(observeOn(scheduler));
    }

    /** Starts the task; returns the observer, which disposes it. */
    public app.rx.observers.ConsumerObserver subscribeCallbacks(Object onSuccess, Object onError) {
        app.rx.observers.ConsumerObserver observer = new app.rx.observers.ConsumerObserver(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    /** A task with its threads chosen: everything goes to the staged RxSingle. */
    static final class Staged extends SingleTask {
        final RxSingle staged;

        Staged(RxSingle staged) {
            this.staged = staged;
        }

        @Override
        public Object compute() throws Exception {
            return staged.compute();
        }

        @Override
        public RxSingle subscribeOn(Executor scheduler) {
            return staged.subscribeOn(scheduler);
        }

        @Override
        public RxSingle observeOn(observer.TaskScheduler scheduler) {
            return staged.observeOn(scheduler);
        }

        @Override
        public void subscribe(subscribers.ConsumerObserver observer) {
            staged.subscribe(observer);
        }
    }
}
