// Stands for a deferred-dependency handler: told once the provider is available.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
