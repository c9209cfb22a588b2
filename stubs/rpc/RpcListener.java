// Stands for a gRPC call listener (renamed): complete() = the call finished.
package rpc;

/** Told when a call completes. */
public interface RpcListener {
    void complete();
}
