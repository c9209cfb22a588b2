// Stands for RxJava's Single under its machine-made name: d = subscribeActual, c = subscribe,
// e = subscribeOn, a = observeOn, b(onSuccess, onError) = subscribe with two consumers.
package app.util;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class b0_2 extends x3.b0_2 {

    /** Runs the source for the observer. */
    protected abstract void d(l8.b_2 observer);

    /** subscribe. */
    @Override
    public void c(l8.b_2 observer) {
        d(observer);
    }

    /** subscribe(onSuccess, onError): the observer, to dispose. */
    public q8.c_2 b(Object onSuccess, Object onError) {
        q8.c_2 observer = new q8.c_2(onSuccess, onError);
        c(observer);
        return observer;
    }

    /** subscribeOn: the source runs on the scheduler. */
    public b0_2 e(final l8.f_2 scheduler) {
        final b0_2 source = this;
        return new b0_2() {
            @Override
            protected void d(final l8.b_2 observer) {
                final Disposable task = scheduler.b(() -> source.c(observer));
                observer.d(task);
            }
        };
    }

    /** observeOn: the outcome reaches the observer on the scheduler. */
    public b0_2 a(final l8.f_2 scheduler) {
        final b0_2 source = this;
        return new b0_2() {
            @Override
            protected void d(final l8.b_2 observer) {
                source.c(new l8.b_2() {
                    @Override
                    public void d(Disposable d) {
                        observer.d(d);
                    }

                    @Override
                    public void a(Object value) {
                        scheduler.b(() -> observer.a(value));
                    }

                    @Override
                    public void b(Throwable error) {
                        scheduler.b(() -> observer.b(error));
                    }
                });
            }
        };
    }
}
