// Stands for Firebase Performance's PerfMetric message (protobuf, renamed): one gauge, trace or
// network metric on its way to the transport.
package events;

public class EventMessage {
    public ValuePayload value;
    public EventPayload payload;
    public TextPayload text;

    public static EventBuilder newBuilder() {
        return new EventBuilder(new EventMessage());
    }

    /** Sets the gauge metric. */
    public static void setValue(EventMessage message, ValuePayload value) {
        message.value = value;
    }

    /** Sets the trace metric. */
    public static void setPayload(EventMessage message, EventPayload payload) {
        message.payload = payload;
    }

    /** Sets the network request metric. */
    public static void setText(EventMessage message, TextPayload text) {
        message.text = text;
    }

    EventMessage copy() {
        EventMessage copy = new EventMessage();
        copy.value = value;
        copy.payload = payload;
        copy.text = text;
        return copy;
    }
}
