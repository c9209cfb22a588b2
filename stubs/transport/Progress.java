// Stands for gRPC's ClientStreamListener.RpcProgress (renamed): how far a closed call got.
package transport;

/** How far a call got. */
public enum Progress {
    PROCESSED,
    REFUSED,
    DROPPED
}
