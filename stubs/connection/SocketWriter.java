// Stands for OkHttp-gRPC's AsyncSink (renamed): bytes buffered for the socket's sink; failures go
// to errorSink (an ErrorReporter).
package connection;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

/** Buffered writes to a socket. */
public class SocketWriter {
    public final Buffer buffer = new Buffer();
    public final Object errorSink;
    public Sink sink;
    public Socket socket;

    public SocketWriter(Object errorSink) {
        this.errorSink = errorSink;
    }

    /** Sets where the buffered bytes go. */
    public void becomeConnected(Sink sink, Socket socket) {
        this.sink = sink;
        this.socket = socket;
    }
}
