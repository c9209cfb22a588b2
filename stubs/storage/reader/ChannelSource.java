// Stands for the PDF library's channel-backed RandomAccessSource.
package storage.reader;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ChannelSource implements ByteSource {
    public final ChannelReader reader;

    public ChannelSource(ChannelReader reader) {
        this.reader = reader;
    }

    @Override
    public int read(long offset, byte[] buffer, int offset2, int length) {
        return reader.get(offset, buffer, offset2, length);
    }

    @Override
    public int readByte(long offset) {
        return reader.get(offset);
    }

    @Override
    public void close() {
        try {
            reader.close();
        } catch (IOException e) {
            // A failed close is rethrown unchecked here, while RandomAccessSource.close declares
            // IOException itself.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long length() {
        return reader.size;
    }
}
