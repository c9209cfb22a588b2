// Stands for ML Kit's telemetry completion listener (renamed): kind 12 stamps the relay's last-sent
// time (an AtomicLong of elapsed realtime) so the next batch waits 30 minutes.
package callbacks;

import java.util.concurrent.atomic.AtomicLong;

import app.scan.callbacks.FragmentEventRelay;

public class MetricsCallback {
    public final FragmentEventRelay relay;
    public final long elapsedRealtime;
    public final int kind;

    public MetricsCallback(FragmentEventRelay relay, long elapsedRealtime, int kind) {
        this.relay = relay;
        this.elapsedRealtime = elapsedRealtime;
        this.kind = kind;
    }

    /** The batch was handed on (success or not). */
    public void onComplete(boolean success) {
        ((AtomicLong) relay.secondary).set(elapsedRealtime);
    }
}
