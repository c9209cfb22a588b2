// Stands for Play services' TelemetryLoggingClient (renamed): enqueue(batch) = log(data), whose
// completion is reported to a MetricsCallback.
package telemetry;

public interface MetricsQueue {

    /** The pending log call. */
    interface Pending {
        void onComplete(callbacks.MetricsCallback callback);
    }

    Pending enqueue(metrics.MetricsBatch batch);
}
