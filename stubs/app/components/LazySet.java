// Stands for Firebase components' LazySet (renamed): a set of values from providers, resolved on
// first get(); providers added later are resolved at once (BackgroundTask kind 6).
package app.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.inject.Provider;

public final class LazySet implements Provider {
    /** The providers not resolved yet. */
    public Set<Provider> providers = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
    /** The resolved values; null until the first get(). */
    public volatile Set<Object> values;

    public LazySet(Set<Provider> providers) {
        this.providers.addAll(providers);
    }

    @Override
    public Set<Object> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> resolved = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
                    for (Provider p : providers) {
                        resolved.add(p.get());
                    }
                    providers = null;
                    values = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(new HashSet<>(values));
    }
}
