// Stands for the measurement library's "app went to the background" task (renamed): handler holds
// the MeasurementManager; time = elapsed-clock time, timestamp = wall-clock time.
package measurement;

import holders.ValueHolder;

/** App went to the background. */
public class BackgroundEvent {
    public final ValueHolder handler;
    public final long time;
    public final long timestamp;

    public BackgroundEvent(ValueHolder handler, long time, long timestamp) {
        this.handler = handler;
        this.time = time;
        this.timestamp = timestamp;
    }
}
