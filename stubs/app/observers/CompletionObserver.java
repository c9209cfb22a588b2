// Stands for RxJava's CompletableEmitter / observer pair (renamed): cancel, hand over the
// subscription, or signal an error.
package app.observers;

import app.rx.Subscription;

public interface CompletionObserver {
    void cancel();

    void enqueue(Subscription subscription);

    void onError(Throwable error);
}
