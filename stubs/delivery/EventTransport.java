// Stands for Firebase's data transport (TransportImpl): no transport backend exists here, so an
// event is dropped and reported as scheduled.
package delivery;

import callbacks.ScheduleCallback;
import transport.TransportEvent;

public class EventTransport {
    public final String name;

    public EventTransport(String name) {
        this.name = name;
    }

    public void schedule(TransportEvent event, ScheduleCallback callback) {
        callback.onSchedule(null);
    }
}
