// Stands for the measurement library's delayed runnable (renamed): after the given delay it runs
// on the runtime's worker thread. Kind 0 processes the frontend's trigger URI queue again.
package analytics;

public class DelayedTask implements Runnable {
    public final int kind;
    private final AnalyticsFrontend frontend;
    private final AnalyticsRuntime runtime;

    public DelayedTask(AnalyticsFrontend frontend, AnalyticsRuntime runtime, int kind) {
        this.frontend = frontend;
        this.runtime = runtime;
        this.kind = kind;
    }

    /** Runs after delayMs; a pending run is replaced. */
    public void schedule(long delayMs) {
        runtime.worker.removeCallbacks(this);
        runtime.worker.postDelayed(this, delayMs);
    }

    public void cancel() {
        runtime.worker.removeCallbacks(this);
    }

    @Override
    public void run() {
        frontend.processQueue();
    }
}
