// Stands for WorkManager's ListenableWorker.Result.Retry (renamed): the work asks to be retried.
package app.results;

public final class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
