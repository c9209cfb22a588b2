// Stands for the transport runtime's ClientMetrics: window, dropped events per transport, storage
// and app namespace, as read from the local event store.
package metrics;

import java.util.List;

public final class MetricsSnapshot {
    public final GlobalMetrics window;
    public final List logSourceMetrics;
    public final StorageSnapshot globalMetrics;
    public final String appNamespace;

    public MetricsSnapshot(GlobalMetrics window, List logSourceMetrics, StorageSnapshot globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
