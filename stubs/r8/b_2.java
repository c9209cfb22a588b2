// Stands for RxJava's SingleFromCallable under its machine-made name: subscribing runs the
// callable and hands its value (or failure) to the observer.
package r8;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public final Callable C;

    public b_2(Callable callable) {
        this.C = callable;
    }

    /** subscribe: runs the callable on the calling thread. */
    public void c(l8.b_2 observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        observer.d(new Disposable() {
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
            value = C.call();
            if (value == null) throw new NullPointerException("The callable returned a null value");
        } catch (Throwable t) {
            if (!disposed.get()) observer.b(t);
            return;
        }
        if (!disposed.get()) observer.a(value);
    }
}
