// Stands for RxJava's Maybe as the In-App Messaging pipeline's operators are built on it: a real
// io.reactivex.rxjava3 Maybe (Q7.g_2, the machine-named Maybe) that is also a reactive.AsyncResult,
// so both kinds of callers can subscribe to it.
package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import reactive.AsyncResult;

public class MaybeResult extends Q7.g_2 implements AsyncResult {

    public MaybeResult(MaybeSource<Object> source) {
        super(source);
    }

    /** AsyncResult's subscribe: the Maybe's outcome goes to observer. */
    @Override
    public void subscribe(AsyncResult.Observer observer) {
        subscribe(new MaybeObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /**
     * The source as a Maybe: an RxJava Maybe or Single as it is, an AsyncResult subscribed when the
     * Maybe is.
     */
    @SuppressWarnings("unchecked")
    public static Maybe<Object> maybe(Object source) {
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<Object>) source);
        }
        if (source instanceof SingleSource) {
            return Maybe.fromSingle((SingleSource<Object>) source);
        }
        AsyncResult result = (AsyncResult) source;
        return Maybe.create(emitter -> result.subscribe(new AsyncResult.Observer() {
            @Override
            public void onSuccess(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        }));
    }
}
