// Stands for a gRPC channel task (renamed) that takes the channel out of idle.
package transport;

/** Refers to a channel to wake. */
public class ChannelIdleRef {
    public final ManagedSubchannel channel;

    public ChannelIdleRef(ManagedSubchannel channel) {
        this.channel = channel;
    }
}
