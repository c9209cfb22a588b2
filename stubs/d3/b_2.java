// Stand-in for Play services' telemetry logging client under its machine-made name: holds what it
// was made with; no telemetry is sent from this build.
package d3;

import android.content.Context;

public final class b_2 implements telemetry.MetricsQueue {
    /** The telemetry API descriptor. */
    public static final Object L = new Object();

    public final Context context;
    public final Object api;
    public final Object options;
    public final Object settings;

    public b_2(Context context, Object api, Object options, Object settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** log(data): nothing is sent from this build; the call completes at once. */
    @Override
    public telemetry.MetricsQueue.Pending enqueue(metrics.MetricsBatch batch) {
        return callback -> callback.onComplete(true);
    }
}
