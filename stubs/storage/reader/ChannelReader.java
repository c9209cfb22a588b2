// Stands for the PDF library's mapped channel readers: reads a file channel through memory maps.
package storage.reader;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Maps the channel in chunks of chunkSize bytes (one chunk for a small file).
 */
public abstract class ChannelReader {
    public final FileChannel channel;
    public final long size;
    final ArrayList<MappedByteBuffer> chunks = new ArrayList<>();
    final long chunkSize;

    ChannelReader(FileChannel channel, long chunkSize) throws IOException {
        this.channel = channel;
        this.size = channel.size();
        this.chunkSize = chunkSize;
        try {
            for (long pos = 0; pos < size; pos += chunkSize) {
                chunks.add(channel.map(FileChannel.MapMode.READ_ONLY, pos, Math.min(chunkSize, size - pos)));
            }
        } catch (IOException | RuntimeException e) {
            throw new MapLimitException(e);
        }
    }

    /** The byte at position, or -1 past the end. */
    public int get(long position) {
        if (position < 0 || position >= size) {
            return -1;
        }
        MappedByteBuffer chunk = chunks.get((int) (position / chunkSize));
        return chunk.get((int) (position % chunkSize)) & 0xff;
    }

    /** Reads up to length bytes from position; -1 past the end. */
    public int get(long position, byte[] buffer, int offset, int length) {
        if (position >= size) {
            return -1;
        }
        int total = 0;
        while (total < length && position < size) {
            MappedByteBuffer chunk = chunks.get((int) (position / chunkSize));
            int at = (int) (position % chunkSize);
            int n = (int) Math.min(length - total, Math.min(chunk.capacity() - at, size - position));
            for (int i = 0; i < n; i++) {
                buffer[offset + total + i] = chunk.get(at + i);
            }
            total += n;
            position += n;
        }
        return total;
    }

    public void close() throws IOException {
        chunks.clear();
        channel.close();
    }
}
