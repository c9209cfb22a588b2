// Stands for the gRPC channel settings of Firebase In-App Messaging (renamed): the host the
// serving stub talks to. The service can't be had here: nothing is sent.
package transport;

public final class TransportConfig {
    public final String host;

    public TransportConfig(String host) {
        this.host = host;
    }
}
