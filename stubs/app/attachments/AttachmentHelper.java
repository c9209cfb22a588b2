// Stands for a growable byte sink (renamed) made with SinkOptions: bytes written are kept in
// order.
package app.attachments;

import java.io.ByteArrayOutputStream;

import app.stream.SinkOptions;

public class AttachmentHelper extends ByteArrayOutputStream {
    public final SinkOptions options;

    public AttachmentHelper(SinkOptions options) {
        super(options.initialCapacity);
        this.options = options;
    }
}
