package app.rx.functions;

/**
 * Receives one value (a result or a throwable) from a background task: the Consumer of the app's
 * Rx-style chains.
 */
public interface AdCallback {
    void accept(Object value);
}
