// Stands for the futures library's AbstractFuture.AtomicHelper: atomic updates of a future's
// waiters, listeners and value.
package app.util;

import app.async.Listener;
import app.async.PendingFuture;
import app.async.Waiter;

public abstract class AtomicHelper {
    public abstract void putThread(Waiter waiter, Thread newValue);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract boolean casWaiters(PendingFuture future, Waiter expected, Waiter update);

    public abstract boolean casListeners(PendingFuture future, Listener expected, Listener update);

    public abstract boolean casValue(PendingFuture future, Object expected, Object update);
}
