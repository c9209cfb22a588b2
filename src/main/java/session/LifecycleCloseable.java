/*
 * Closeable that, once added as an observer to a Lifecycle, has close called when that lifecycle
 * reaches ON_DESTROY.
 */
package session;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import module.ModuleApi;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, ModuleApi {
    @Override // java.io.Closeable
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
