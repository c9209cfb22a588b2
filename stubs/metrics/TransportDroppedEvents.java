// Stands for the transport runtime's LogSourceMetrics: the dropped-event counts of one transport.
package metrics;

import java.util.List;

public final class TransportDroppedEvents {
    public static final int DEFAULT_VALUE = 0;

    public final String transportName;
    public final List droppedEvents;

    public TransportDroppedEvents(String transportName, List droppedEvents) {
        this.transportName = transportName;
        this.droppedEvents = droppedEvents;
    }
}
