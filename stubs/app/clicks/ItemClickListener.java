// Stands for a transport payload transformer under a dispatch kind (renamed): kind 8 writes a
// session event as JSON; other kinds write the payload's text. Bytes are UTF-8.
package app.clicks;

import java.nio.charset.StandardCharsets;

import app.sessions.SessionEvent;
import app.transport.TransportSource;

public class ItemClickListener implements TransportSource.Transformer {
    public final Object owner;
    public final int kind;

    public ItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public byte[] apply(Object payload) {
        String text;
        if (kind == 8 && payload instanceof SessionEvent) {
            text = ((SessionEvent) payload).toJson().toString();
        } else {
            text = String.valueOf(payload);
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
