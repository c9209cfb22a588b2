/*
 * Callback contract for result items, with subscription, completion and error callbacks.
 */
package app.rx.observer;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultObserver {
    void onComplete();

    void onNext(Object resultItem);

    void onSubscribe(Disposable disposable);

    void onError(Throwable e);
}
