// Stands for RxJava's ObservableFromCallable: subscribing runs the callable on the calling thread
// and emits its one value (then completes), or the failure.
package reactive;

import app.rx.observer.ResultObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class CallableSource {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    public void subscribe(ResultObserver observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        if (disposed.get()) return;
        Object value;
        try {
            value = callable.call();
            if (value == null) throw new NullPointerException("Callable returned a null value.");
        } catch (Throwable t) {
            app.util.ErrorUtil.throwIfFatal(t);
            // A failure that comes after disposal is dropped here, whereas RxJava hands it to
            // RxJavaPlugins.onError.
            if (!disposed.get()) observer.onError(t);
            return;
        }
        if (disposed.get()) return;
        observer.onNext(value);
        if (!disposed.get()) observer.onComplete();
    }
}
