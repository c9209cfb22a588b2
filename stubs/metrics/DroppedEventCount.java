// Stands for the transport runtime's LogEventDropped: how many events were dropped for one reason.
package metrics;

public final class DroppedEventCount {
    public final long count;
    public final DropReason reason;

    public DroppedEventCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
