// Stands for AbstractFuture.Cancellation (renamed): the value of a cancelled future.
package app.futures;

public final class Cancellation {
    public final boolean wasInterrupted;

    public Cancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
