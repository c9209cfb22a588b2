// Stands for RxJava's Disposable (renamed): a subscription that can be cancelled.
package app.rx;

public interface Subscription {
    void cancel();
}
