// Stands for the transport runtime's EventInternal: one event as stored and sent.
package events;

import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long timestamp;
    public final long uptime;
    public final Map<String, String> metadata;

    /**
     * Unlike the library's builder, no missing field is refused here.
     */
    public EventRecord(String transportName, Integer code, EncodedPayload payload, long timestamp, long uptime, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.timestamp = timestamp;
        this.uptime = uptime;
        this.metadata = metadata;
    }
}
