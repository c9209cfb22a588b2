// Stands for Datatransport's EventInternal under its machine-made name: one event to send, with its
// metadata; c() gives a builder holding a copy.
package j2;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final String transportName;
    public final long eventMillis;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public h_2(String transportName, long eventMillis, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    /** toBuilder. */
    public g_2 c() {
        return new g_2(this);
    }
}
