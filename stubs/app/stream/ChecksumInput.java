// Stands for a checksummed input (renamed, the reader of a CRC-checked stream): bytes come first
// from buffer[position, limit), then from source; callers feed every byte read into crc and count
// bytesRead.
package app.stream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.zip.CRC32;

public class ChecksumInput {
    public final byte[] buffer;
    public int position;
    public int limit;
    public final CRC32 crc = new CRC32();
    public final Source source;
    public long bytesRead;

    /** Reads buffered first, then in. */
    public ChecksumInput(byte[] buffered, InputStream in) {
        this.buffer = buffered;
        this.position = 0;
        this.limit = buffered.length;
        this.source = new Source(in);
    }

    /** The stream after the buffer; available counts the bytes it still holds. */
    public static final class Source {
        private final InputStream in;
        public int available;

        public Source(InputStream in) {
            this.in = in;
            try {
                this.available = in.available();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** One byte, 0 to 255, or -1 at the end. */
        public int read() {
            try {
                int b = in.read();
                if (b >= 0 && available > 0) {
                    available--;
                }
                return b;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** Reads exactly count bytes into target at offset. */
        public void readFully(byte[] target, int offset, int count) {
            try {
                int done = 0;
                while (done < count) {
                    int n = in.read(target, offset + done, count - done);
                    if (n < 0) {
                        throw new EOFException();
                    }
                    done += n;
                }
                available = Math.max(0, available - count);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
