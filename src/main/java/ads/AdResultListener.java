package ads;

/**
 * Told whether the action gated behind an ad may go on.
 */
public interface AdResultListener {
    void onAdResult(boolean proceed);
}
