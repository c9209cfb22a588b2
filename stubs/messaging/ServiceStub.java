// Stands for Firebase In-App Messaging's serving stub (renamed). The service can't be had here:
// it serves no campaigns.
package messaging;

import java.util.Collections;
import java.util.List;

import transport.TransportConfig;

public class ServiceStub {
    public final TransportConfig config;

    public ServiceStub(TransportConfig config) {
        this.config = config;
    }

    /** The campaigns eligible for the request: none, as no service is reachable. */
    public List<Object> fetchEligibleCampaigns(Object request) {
        return Collections.emptyList();
    }
}
