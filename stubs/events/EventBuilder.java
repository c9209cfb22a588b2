// Stands for the protobuf builder of Firebase Performance's PerfMetric (renamed): message is the
// message being written; ensureMutable copies it once before the first write.
package events;

public class EventBuilder {
    public Object message;
    private boolean mutable;

    public EventBuilder(EventMessage message) {
        this.message = message;
    }

    public void ensureMutable() {
        if (!mutable) {
            message = ((EventMessage) message).copy();
            mutable = true;
        }
    }

    /** The finished message; later writes copy it again. */
    public EventMessage build() {
        mutable = false;
        return (EventMessage) message;
    }
}
