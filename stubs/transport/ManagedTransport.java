// Stands for gRPC's ManagedClientTransport (renamed): shutdown(status) stops new streams.
package transport;

import rpc.Status;

/** A client transport. */
public interface ManagedTransport {
    void shutdown(Status status);
}
