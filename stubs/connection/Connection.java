// Stands for the HTTP client's pooled connection (RealConnection): its socket, the calls using it
// and when it became idle.
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * One pooled connection.
 */
public class Connection {
    public final Socket socket;
    /** References to the calls carried by this connection. */
    public final List<Object> calls = new ArrayList<>();
    /** System.nanoTime() when the last call left. */
    public long idleAtNanos = Long.MAX_VALUE;
    /** Set when no new exchange may start on this connection. */
    public boolean noNewExchanges;

    public Connection(Socket socket) {
        this.socket = socket;
    }
}
