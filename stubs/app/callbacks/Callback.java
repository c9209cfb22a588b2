// Stands for the Mobile Ads signal web view callback (renamed): the web view for signal collection
// is ready, or could not start.
package app.callbacks;

public interface Callback {
    void onWebViewReady(Object result);

    void onSignalFailed(Throwable error);
}
