// Stands for RxJava's SequentialDisposable (renamed): holds one subscription; replace swaps it
// without cancelling the old one; once cancelled, every later one is cancelled at once.
package app.rx;

public class SubscriptionSlot implements Subscription {
    private Subscription current;
    private boolean cancelled;

    public void replace(Subscription next) {
        boolean cancelNow;
        synchronized (this) {
            cancelNow = cancelled;
            if (!cancelNow) {
                current = next;
            }
        }
        if (cancelNow && next != null) {
            next.cancel();
        }
    }

    @Override
    public void cancel() {
        Subscription old;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            old = current;
            current = null;
        }
        if (old != null) {
            old.cancel();
        }
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
