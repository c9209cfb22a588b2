// Stands for RxJava's ConsumerSingleObserver under a renamed package: the value goes to onSuccess,
// a failure to onError (subscribers.ConsumerObserver does the work); it is the disposable.
package observers;

public class ConsumerObserver extends subscribers.ConsumerObserver {
    public ConsumerObserver(Object onSuccess, Object onError) {
        super(onSuccess, onError);
    }
}
