// Stands for Firebase In-App Messaging's DataCollectionHelper (renamed): whether automatic data
// collection is on for the app.
package app.sync;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DataCollectionHelper {
    public AppScopedClient client;
    public AtomicBoolean enabled;

    /** Whether automatic data collection is on. */
    public boolean isAutomaticDataCollectionEnabled() {
        return enabled != null && enabled.get();
    }
}
