// Stands for RxJava's ObservableObserveOn observer: hands each event to the downstream observer
// on the given scheduler, in order.
package reactive;

import app.rx.observer.ResultObserver;
import app.rx.observer.TaskScheduler;

import io.reactivex.rxjava3.disposables.Disposable;

public class ObserveOnObserver implements ResultObserver, Disposable {
    public final ResultObserver downstream;
    public final TaskScheduler scheduler;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public ObserveOnObserver(ResultObserver downstream, TaskScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        post(() -> downstream.onNext(value));
    }

    @Override
    public void onError(Throwable e) {
        post(() -> downstream.onError(e));
    }

    @Override
    public void onComplete() {
        post(downstream::onComplete);
    }

    private void post(Runnable event) {
        // Events are posted one after another on the scheduler, so they arrive in order.
        scheduler.scheduleDirect(() -> {
            if (!disposed) event.run();
        });
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
