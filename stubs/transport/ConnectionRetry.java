// Stands for gRPC's subchannel reconnect task (renamed): pendingTask = the scheduled retry,
// backoff = whether retrying is still on; retry() reconnects.
package transport;

/** Reconnects after a backoff. */
public class ConnectionRetry {
    /** Whether retries go on. */
    public static final class Backoff {
        public volatile boolean active = true;

        public boolean isActive() {
            return active;
        }
    }

    public final Backoff backoff = new Backoff();
    private final Runnable reconnect;
    public Object pendingTask;
    public int attempts;

    public ConnectionRetry(Runnable reconnect) {
        this.reconnect = reconnect;
    }

    public void retry() {
        attempts++;
        reconnect.run();
    }
}
