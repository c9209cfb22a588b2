// Stands for RxJava's SingleObserver under its machine-made name: d = onSubscribe,
// a = onSuccess, b = onError.
package l8;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 {
    void d(Disposable d);

    void a(Object value);

    void b(Throwable error);
}
