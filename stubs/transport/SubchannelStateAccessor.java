// Stands for gRPC's DelayedClientTransport (renamed): holds the picker calls wait for;
// setPicker(null) makes new calls wait.
package transport;

/** Holds the subchannel picker. */
public class SubchannelStateAccessor {
    public volatile Object picker;

    public void setPicker(Object picker) {
        this.picker = picker;
    }
}
