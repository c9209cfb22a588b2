// Stands for a gRPC channel task (renamed) that shuts a subchannel down.
package transport;

/** Refers to a subchannel. */
public class ChannelRef {
    public final SubchannelTransport subchannel;

    public ChannelRef(SubchannelTransport subchannel) {
        this.subchannel = subchannel;
    }
}
