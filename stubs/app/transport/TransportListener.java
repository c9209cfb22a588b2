// Stands for gRPC's ManagedClientTransport.Listener (renamed): checkShutdown = transportShutdown,
// onShutdown = transportTerminated, onIdle = transportReady, setReadyState = transportInUse.
package app.transport;

import app.rpc.Status;

public interface TransportListener {
    void checkShutdown(Status status);

    void onShutdown();

    void onIdle();

    void setReadyState(boolean inUse);
}
