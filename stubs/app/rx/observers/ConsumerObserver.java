// Stands for RxJava's ConsumerSingleObserver under a second renamed package (the same observer as
// observers.ConsumerObserver).
package app.rx.observers;

public class ConsumerObserver extends observers.ConsumerObserver {
    public ConsumerObserver(Object onSuccess, Object onError) {
        super(onSuccess, onError);
    }
}
