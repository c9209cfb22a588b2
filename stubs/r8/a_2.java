// Stands for RxJava's ConsumerSingleObserver under its machine-made name: the end of a single
// chain, handing the value to onSuccess and a failure to onError (consumers of any accept shape).
package r8;

import io.reactivex.rxjava3.disposables.Disposable;

import subscribers.ConsumerObserver;

public class a_2 extends ConsumerObserver implements l8.b_2 {

    public a_2(Object onSuccess, Object onError) {
        super(onSuccess, onError);
    }

    @Override
    public void d(Disposable d) {
        onSubscribe(d);
    }

    @Override
    public void a(Object value) {
        onSuccess(value);
    }

    @Override
    public void b(Throwable error) {
        onError(error);
    }
}
