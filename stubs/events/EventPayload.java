// Stands for Firebase Performance's TraceMetric (renamed): a named trace and its duration.
package events;

public class EventPayload {
    public String name;
    public long durationUs;
}
