package app.async;

/**
 * Starts the work whose outcome a FutureCompleter delivers (CallbackToFutureAdapter.Resolver).
 */
public interface FutureResolver {
    /** Returns a label of the work, for debugging. */
    Object attach(FutureCompleter handler);
}
