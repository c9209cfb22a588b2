/*
 * Callback contract for a stream: subscription handle, each value, completion and errors.
 */
package app.rx.observer;

import io.reactivex.rxjava3.disposables.Disposable;

public interface EventObserver {
    void onComplete();

    void onNext(Object value);

    void onError(Throwable e);

    void onSubscribe(Disposable disposable);
}
