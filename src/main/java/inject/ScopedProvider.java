/*
 * Wraps a provider so that the first value it creates is cached and reused, using double-checked
 * locking on the volatile instance field with a sentinel object meaning not yet created. of
 * returns an existing ScopedProvider unchanged, so wrapping twice does not nest. After the first
 * value is stored, the delegate reference is dropped.
 */
package inject;

import provider.InstanceProvider;

public final class ScopedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider delegate;
    public volatile Object instance;

    public static InstanceProvider of(InstanceProvider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = delegate;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = delegate.get();
                    Object instance2 = this.instance;
                    // If delegate.get re-entered this provider and stored a different value, the
                    // mismatch is thrown; the same object returned twice is accepted.
                    if (instance2 != uninitialized && instance2 != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance2 + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    delegate = null;
                }
            }
        }
        return instance;
    }
}
