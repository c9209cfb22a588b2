// Stands for the measurement library's flag set (renamed): the flags the trigger URI registration
// reads. No flag server here, so each gives its default.
package analytics;

import com.google.android.gms.internal.measurement.MeasurementFlag;

public final class AnalyticsFlags {
    /** Failed trigger URI registrations are queued again and retried with a growing delay. */
    public static final MeasurementFlag TRIGGER_URI_QUEUE =
            new MeasurementFlag("measurement.rb.attribution.enable_trigger_uri_queue", Boolean.TRUE);

    private AnalyticsFlags() {
    }
}
