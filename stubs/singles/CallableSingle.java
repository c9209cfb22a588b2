// Stands for RxJava's SingleFromCallable under a renamed package: the callable's value (or its
// failure) is the single's outcome; scheduling comes from app.util.RxSingle.
package singles;

import java.util.concurrent.Callable;

public class CallableSingle extends app.util.RxSingle implements reactive.AsyncResult {
    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object compute() throws Exception {
        return callable.call();
    }

    /** As a Maybe (fromCallable): a null value means empty, a thrown exception the error. */
    @Override
    public void subscribe(reactive.AsyncResult.Observer observer) {
        Object value;
        try {
            value = callable.call();
        } catch (Throwable t) {
            observer.onError(t);
            return;
        }
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }
}
