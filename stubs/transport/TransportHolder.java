// Stands for a gRPC task holding a stream listener (renamed): transport = the ChannelTransport.
package transport;

/** Holds a stream listener. */
public class TransportHolder {
    public final Object transport;

    public TransportHolder(Object transport) {
        this.transport = transport;
    }
}
