package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;

import subscribers.ConsumerObserver;

/**
 * A single-result task: it computes its value where subscribeOn says (else on the caller's
 * thread) and hands it, or its failure, to the observer where observeOn says.
 */
public abstract class RxSingle {

    /** Computes the value; a thrown exception is the failure. */
    public abstract Object compute() throws Exception;

    public RxSingle subscribeOn(Executor scheduler) {
        RxSingle upstream = this;
        return new Derived(upstream, scheduler, null);
    }

    public RxSingle observeOn(observer.TaskScheduler scheduler) {
        RxSingle upstream = this;
        return new Derived(upstream, null, scheduler);
    }

    /** Starts the task; the observer gets the outcome. */
    public void subscribe(ConsumerObserver observer) {
        run(observer, null, null);
    }

    /** subscribe(onSuccess, onError): starts the task; returns the observer, which disposes it. */
    public observers.ConsumerObserver subscribe(Object onSuccess, Object onError) {
        observers.ConsumerObserver observer = new observers.ConsumerObserver(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    void run(ConsumerObserver observer, Executor computeOn, observer.TaskScheduler deliverOn) {
        Runnable work = () -> {
            Object value = null;
            Throwable error = null;
            try {
                value = compute();
                if (value == null) error = new NullPointerException("The callable returned a null value");
            } catch (Throwable t) {
                error = t;
            }
            final Object result = value;
            final Throwable failure = error;
            Runnable deliver = () -> {
                if (failure != null) observer.onError(failure);
                else observer.onSuccess(result);
            };
            if (observer.isDisposed()) return;
            if (deliverOn != null) deliverOn.scheduleDirect(deliver, TimeUnit.NANOSECONDS);
            else deliver.run();
        };
        if (computeOn != null) computeOn.execute(work);
        else work.run();
    }

    /** The same task with a thread for computing or for delivering set. */
    static final class Derived extends RxSingle {
        final RxSingle source;
        final Executor computeOn;
        final observer.TaskScheduler deliverOn;

        Derived(RxSingle source, Executor computeOn, observer.TaskScheduler deliverOn) {
            this.source = source;
            this.computeOn = computeOn;
            this.deliverOn = deliverOn;
        }

        @Override
        public Object compute() throws Exception {
            return source.compute();
        }

        @Override
        public RxSingle subscribeOn(Executor scheduler) {
            return new Derived(source, scheduler, deliverOn);
        }

        @Override
        public RxSingle observeOn(observer.TaskScheduler scheduler) {
            return new Derived(source, computeOn, scheduler);
        }

        @Override
        public void subscribe(ConsumerObserver observer) {
            source.run(observer, computeOn, deliverOn);
        }
    }
}
