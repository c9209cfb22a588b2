// Stands for an RxJava FlowableEmitter: pushes values to a subscriber.
package flows;

public interface FlowEmitter {
    void onNext(Object value);
}
