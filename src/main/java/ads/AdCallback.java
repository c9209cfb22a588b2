package ads;

/**
 * Receives the outcome of an ad-related task: a result on success, a Throwable on failure.
 */
public interface AdCallback {
    void accept(Object result);
}
