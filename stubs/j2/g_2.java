// Stands for Datatransport's EventInternal.Builder under its machine-made name: c(name, value) adds
// a metadata entry, h() builds the event.
package j2;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private final String transportName;
    private final long eventMillis;
    private final byte[] payload;
    private final Map<String, String> metadata;

    public g_2(h_2 event) {
        this.transportName = event.transportName;
        this.eventMillis = event.eventMillis;
        this.payload = event.payload;
        this.metadata = new HashMap<>(event.metadata);
    }

    /** addMetadata. */
    public g_2 c(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /** build. */
    public h_2 h() {
        return new h_2(transportName, eventMillis, payload, metadata);
    }
}
