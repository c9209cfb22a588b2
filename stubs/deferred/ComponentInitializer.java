// Stands for Firebase components' Deferred.DeferredHandler as the connector code names it: called
// with the provider once it is available (initialize = handle).
package deferred;

import app.inject.DeferredHandler;
import app.inject.Provider;

public interface ComponentInitializer extends DeferredHandler {
    void initialize(Provider provider);

    @Override
    default void handle(Provider provider) {
        initialize(provider);
    }
}
