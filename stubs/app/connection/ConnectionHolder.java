// Stands for Crashlytics' SerializeableKeysMap (renamed): markedRef holds the keys (an
// app.io.EntryMap), marked when changed since the last write; pendingRef the queued write task;
// call the store and session; tag whether these are internal keys.
package app.connection;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class ConnectionHolder {
    public final Object pendingRef = new AtomicReference<Object>(null);
    public final Object markedRef;
    public final Object call;
    public final boolean tag;

    public ConnectionHolder(Object call, boolean internal, int maxEntries) {
        this.call = call;
        this.tag = internal;
        this.markedRef = new AtomicMarkableReference<Object>(new app.io.EntryMap(maxEntries), false);
    }
}
