// Stands for the transport runtime's EventInternal.Builder.
package builders;

import java.util.HashMap;
import java.util.Map;

import events.EncodedPayload;
import events.EventRecord;

public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public long timestamp;
    public long uptime;
    public Map<String, String> metadata = new HashMap<>();

    /** Fails when the transport name or the payload is missing. */
    public EventRecord build() {
        if (transportName == null) {
            throw new IllegalStateException("Missing required properties: transportName");
        }
        if (payload == null) {
            throw new IllegalStateException("Missing required properties: encodedPayload");
        }
        return new EventRecord(transportName, code, payload, timestamp, uptime, metadata);
    }
}
