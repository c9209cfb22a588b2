// Stands for RxJava's LambdaObserver: the value goes to onSuccess, a failure to onError.
package reactive;

import app.rx.observer.ResultObserver;

public class ConsumerObserver extends subscribers.ConsumerObserver implements ResultObserver {

    public ConsumerObserver(Object onSuccess, Object onError) {
        super(onSuccess, onError);
    }

    @Override
    public void onNext(Object value) {
        onSuccess(value);
    }

    @Override
    public void onComplete() {
        // The one value has been delivered: let go of the upstream.
        dispose();
    }
}
