// Stands for the transport runtime's GlobalMetrics/TimeWindow: the window the metrics cover.
package metrics;

public final class GlobalMetrics {
    public final long startMs;
    public final long endMs;

    public GlobalMetrics(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
