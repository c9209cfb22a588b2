package callback;

/**
 * Receives one value (a result or an error) from a background task or an ad flow.
 */
public interface AdCallback {
    void accept(Object value);
}
