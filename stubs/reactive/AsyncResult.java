// Stands for RxJava's Maybe (renamed) as the In-App Messaging pipeline uses it: a source that
// gives one value, nothing, or an error to the observer it is subscribed with.
package reactive;

public interface AsyncResult {

    /** MaybeObserver: exactly one of the three is called. */
    interface Observer {
        void onSuccess(Object value);

        void onComplete();

        void onError(Throwable error);
    }

    /** Starts the source; its outcome goes to observer. */
    void subscribe(Observer observer);

    /** switchIfEmpty: when this gives nothing, other is subscribed instead. */
    default AsyncResult orElse(AsyncResult other) {
        AsyncResult self = this;
        return observer -> self.subscribe(new Observer() {
            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onComplete() {
                other.subscribe(observer);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    /** Maybe.just: gives value at once. */
    static AsyncResult just(Object value) {
        if (value == null) {
            throw new NullPointerException("item is null");
        }
        return observer -> observer.onSuccess(value);
    }
}
