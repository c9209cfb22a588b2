// Stands for Firebase components' Deferred.DeferredHandler (renamed): called with the provider once
// it is available.
package app.inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
