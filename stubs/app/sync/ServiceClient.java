// Stands for Firebase In-App Messaging's GrpcClient (renamed): holds the serving stub.
package app.sync;

import messaging.ServiceStub;
import transport.TransportConfig;

public final class ServiceClient {
    public final ServiceStub stub;

    public ServiceClient(TransportConfig config) {
        this.stub = new ServiceStub(config);
    }
}
