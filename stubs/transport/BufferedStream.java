// Stands for gRPC's DelayedStream (renamed): a stream whose listener calls are passed on in
// order; closed = the listener was told it closed; closeArgs = (Status, Progress, RpcHeaders).
package transport;

import rpc.AttributeKey;
import tuples.Triple;

/** A stream passing calls to its listener. */
public class BufferedStream {
    public static final AttributeKey STREAM_KEY = new AttributeKey("stream");

    public final ChannelTransport listener;
    public volatile boolean closed;
    public Triple closeArgs;

    public BufferedStream(ChannelTransport listener) {
        this.listener = listener;
    }

    /** Hands messages to the listener unless the stream is closed. */
    public void deliver(MessageSource messages) {
        if (!closed) {
            listener.messagesAvailable(messages);
        }
    }
}
