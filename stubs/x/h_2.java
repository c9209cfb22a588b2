// Stands for androidx.concurrent's CallbackToFutureAdapter.Completer under its machine-made name:
// a(result) completes the future.
package x;

public abstract class h_2 {
    /** set: completes the future with the result; false when it was already complete. */
    public abstract boolean a(Object result);
}
