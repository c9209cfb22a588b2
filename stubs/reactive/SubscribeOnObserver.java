// Stands for RxJava's ObservableSubscribeOn observer: passes events downstream; slot holds the
// scheduled subscription task, so disposing this observer cancels it.
package reactive;

import app.rx.observer.ResultObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import slots.DisposableSlot;
import slots.DisposableSlots;

public class SubscribeOnObserver implements ResultObserver, Disposable {
    public final ResultObserver downstream;
    /** The scheduled task (a slots.DisposableSlot). */
    public final Object slot = new DisposableSlot();
    private final DisposableSlot upstream = new DisposableSlot();

    public SubscribeOnObserver(ResultObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableSlots.setOnce(upstream, d);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableSlots.dispose(upstream);
        DisposableSlots.dispose((DisposableSlot) slot);
    }

    @Override
    public boolean isDisposed() {
        return ((DisposableSlot) slot).isDisposed();
    }
}
