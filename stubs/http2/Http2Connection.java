// Stands for the HTTP client's HTTP/2 connection: its frame writer (pings) and close with error codes.
package http2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * An HTTP/2 connection over a socket.
 */
public class Http2Connection {
    public final Writer writer;
    private final Socket socket;
    public IOException closeCause;

    public Http2Connection(Socket socket) throws IOException {
        this.socket = socket;
        this.writer = new Writer(socket.getOutputStream());
    }

    /** Closes the connection; connectionCode and streamCode are HTTP/2 error codes. */
    public void close(int connectionCode, int streamCode, IOException cause) {
        closeCause = cause;
        try {
            socket.close();
        } catch (IOException ignored) {
            // already unusable
        }
    }

    /** Writes HTTP/2 frames. */
    public static final class Writer {
        private final OutputStream out;

        Writer(OutputStream out) {
            this.out = out;
        }

        /** Writes a PING frame carrying payload1 and payload2 (ack set for a reply). */
        public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
            byte[] frame = new byte[9 + 8];
            frame[2] = 8;           // length
            frame[3] = 6;           // type PING
            frame[4] = (byte) (ack ? 1 : 0);
            for (int i = 0; i < 4; i++) {
                frame[9 + i] = (byte) (payload1 >>> (24 - 8 * i));
                frame[13 + i] = (byte) (payload2 >>> (24 - 8 * i));
            }
            out.write(frame);
            out.flush();
        }
    }
}
