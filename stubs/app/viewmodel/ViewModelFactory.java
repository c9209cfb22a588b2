// Stands for RxJava's Completable create emitter (renamed): the downstream observer and the slot
// holding the current subscription.
package app.viewmodel;

import app.observers.CompletionObserver;
import app.rx.SubscriptionSlot;

public class ViewModelFactory {
    public final CompletionObserver observer;
    public final SubscriptionSlot subscriptions = new SubscriptionSlot();

    public ViewModelFactory(CompletionObserver observer) {
        this.observer = observer;
    }
}
