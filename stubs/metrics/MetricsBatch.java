// Stands for Play services' TelemetryData (renamed): a batch of timed calls.
package metrics;

import java.util.List;

public class MetricsBatch {
    public final List<MetricsEvent> events;
    public final int telemetryConfigVersion;

    public MetricsBatch(List<MetricsEvent> events, int telemetryConfigVersion) {
        this.events = events;
        this.telemetryConfigVersion = telemetryConfigVersion;
    }
}
