// Stands for gRPC's ClientStreamListener (renamed): told when the stream is ready, has messages,
// or closed.
package transport;

import rpc.RpcHeaders;
import rpc.Status;

/** Listens to one client stream. */
public interface ChannelTransport {
    void onReady();

    void messagesAvailable(MessageSource messages);

    void onClosed(Status status, Progress progress, RpcHeaders trailers);
}
