/*
 * Supplies either a new ServiceClient built from a TransportConfig or the stub of an existing
 * ServiceClient, depending on kind and on what source provides.
 */
package app.provider;

import messaging.ServiceStub;

import app.sync.ServiceClient;

import app.util.NullChecks;

import inject.InstanceSource;
import transport.TransportConfig;

public final class ScopedProvider implements InstanceSource {

    public final CacheDirCallback owner;
    public final InstanceSource source;
    public final int kind;

    public ScopedProvider(CacheDirCallback ownerInterface, InstanceSource backupModule,int i) {
        this.kind = i;
        this.owner = ownerInterface;
        this.source = backupModule;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            // Any kind other than 0 lands here and builds a new ServiceClient on every call.
            default: {
                final TransportConfig config = (TransportConfig)this.source.get();
                // The getClass result is discarded, and a null owner makes this line throw
                // NullPointerException.
                this.owner.getClass();
                return new ServiceClient(config);
            }

            // Kind 0 needs source to yield a ServiceClient rather than a TransportConfig, so the
            // two kinds expect differently typed sources.
            case 0: {
                final ServiceClient privateFields = (ServiceClient)this.source.get();
                this.owner.getClass();
                final ServiceStub stub = privateFields.stub;
                NullChecks.checkNotNull(stub);
                return (ServiceStub)stub;
            }
        }
    }
}
