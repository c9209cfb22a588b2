// Stands for the transport runtime's GlobalMetrics storage part: the store's size at one time.
package metrics;

public final class StorageSnapshot {
    public final StorageMetrics storageMetrics;

    public StorageSnapshot(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
