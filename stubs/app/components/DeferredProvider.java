// Stands for Firebase components' OptionalProvider (renamed): a provider given later; whenAvailable
// handlers run once it is provided (BackgroundTask kind 5 provides it).
package app.components;

import app.inject.DeferredHandler;
import app.inject.Provider;

public final class DeferredProvider implements Provider {
    /** The provider of nothing, before one is given. */
    public static final Provider EMPTY = () -> null;
    /** Runs the handlers after the first one in order. */
    private static final DeferredHandler NOOP = p -> { };

    public DeferredHandler handler;
    public volatile Provider delegate;

    public DeferredProvider() {
        this.handler = NOOP;
        this.delegate = EMPTY;
    }

    /** Runs handler once a provider is given (at once when it already is). */
    public void whenAvailable(DeferredHandler newHandler) {
        Provider current = delegate;
        if (current != EMPTY) {
            newHandler.handle(current);
            return;
        }
        synchronized (this) {
            current = delegate;
            if (current == EMPTY) {
                final DeferredHandler previous = handler;
                handler = p -> {
                    previous.handle(p);
                    newHandler.handle(p);
                };
                return;
            }
        }
        newHandler.handle(current);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
