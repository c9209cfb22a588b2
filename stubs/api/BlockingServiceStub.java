// Stands for Firebase In-App Messaging's blocking serving stub (renamed). The service can't be
// had here: it serves no campaigns.
package api;

import java.util.Collections;
import java.util.List;

import rpcbase.BaseStub;

public final class BlockingServiceStub extends BaseStub {
    /** The campaigns eligible for the request: none, as no service is reachable. */
    public List<Object> fetchEligibleCampaigns(Object request) {
        return Collections.emptyList();
    }
}
