// Stands for gRPC's InternalSubchannel (renamed): its active and pending transports, the executor
// its work runs on, and shutdown(status).
package transport;

import java.util.concurrent.Executor;

import rpc.Status;

/** One subchannel. */
public class SubchannelTransport {
    public final Executor executor;
    public ManagedTransport activeTransport;
    public ManagedTransport pendingTransport;
    public Status shutdownStatus;

    public SubchannelTransport(Executor executor) {
        this.executor = executor;
    }

    /** Shuts both transports down; later calls do nothing. */
    public void shutdown(Status status) {
        if (shutdownStatus != null) {
            return;
        }
        shutdownStatus = status;
        ManagedTransport active = activeTransport;
        ManagedTransport pending = pendingTransport;
        activeTransport = null;
        pendingTransport = null;
        if (active != null) {
            active.shutdown(status);
        }
        if (pending != null) {
            pending.shutdown(status);
        }
    }
}
