package progress;

/**
 * Told when a screen should start (true) or skip (false) its loading work.
 */
public interface LoadingCallback {
    void onLoadingChanged(boolean isLoading);
}
