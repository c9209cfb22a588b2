// Stand-in for the Mobile Ads SDK's client singleton: the event pinger and the client's info
// (an id made once per process; there is no ads service here).
package app.ads.bridge;

import adutil.AdEventPinger;

import java.util.UUID;

public final class ClientProvider {
    public static final ClientProvider instance = new ClientProvider();

    public final AdEventPinger pinger = new AdEventPinger();
    public final ClientInfo clientInfo = new ClientInfo(UUID.randomUUID().toString());

    /** The client's id. */
    public static final class ClientInfo {
        public final String clientId;

        public ClientInfo(String clientId) {
            this.clientId = clientId;
        }
    }
}
