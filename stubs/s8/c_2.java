// Stands for RxJava's SingleDoOnError under its machine-made name: a failure is first handed to
// the consumer, then to the observer.
package s8;

import io.reactivex.rxjava3.disposables.Disposable;

public class c_2 extends app.util.b0_2 {
    public final app.util.b0_2 source;
    public final Object onError;

    public c_2(app.util.b0_2 source, Object onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void d(final l8.b_2 observer) {
        source.c(new l8.b_2() {
            @Override
            public void d(Disposable d) {
                observer.d(d);
            }

            @Override
            public void a(Object value) {
                observer.a(value);
            }

            @Override
            public void b(Throwable error) {
                subscribers.ConsumerObserver.deliver(onError, error);
                observer.b(error);
            }
        });
    }
}
