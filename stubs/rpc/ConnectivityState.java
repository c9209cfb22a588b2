// Stands for gRPC's ConnectivityState (renamed).
package rpc;

/** Channel connectivity state. */
public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
