// Stands for Glide's ExceptionCatchingInputStream (renamed): reads the wrapped stream and keeps
// the IOException a read threw, instead of throwing it, in exception.
package stream;

import java.io.IOException;
import java.io.InputStream;

public class CapturingStream extends InputStream {
    private final InputStream in;
    public IOException exception;

    public CapturingStream(InputStream in) {
        this.in = in;
    }

    @Override
    public int read() {
        try {
            return in.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return in.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
