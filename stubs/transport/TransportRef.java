// Stands for a gRPC channel task (renamed) that refreshes the channel's name resolver.
package transport;

/** Refers to a channel. */
public class TransportRef {
    public final ManagedSubchannel channel;

    public TransportRef(ManagedSubchannel channel) {
        this.channel = channel;
    }
}
