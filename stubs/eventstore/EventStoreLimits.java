// Stands for the transport runtime's EventStoreConfig: how large the local event store may grow.
package eventstore;

/** Storage limit in bytes and the largest payload stored inline in the events row. */
public final class EventStoreLimits {
    public static final EventStoreLimits DEFAULT = new EventStoreLimits(10L * 1024 * 1024, 80 * 1024, 10000, 7L * 24 * 60 * 60 * 1000);

    public final long maxStorageBytes;
    public final int maxPayloadBytes;
    public final int loadBatchSize;
    public final long eventCleanUpAgeMs;

    public EventStoreLimits(long maxStorageBytes, int maxPayloadBytes, int loadBatchSize, long eventCleanUpAgeMs) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxPayloadBytes = maxPayloadBytes;
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAgeMs = eventCleanUpAgeMs;
    }
}
