// Stands for the HTTP client's closeQuietly(Socket) utility.
package netutil;

import java.io.IOException;
import java.net.Socket;

/**
 * Socket helpers.
 */
public final class SocketUtils {
    private SocketUtils() {
    }

    /** Closes socket, ignoring an IOException from the close. */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // the socket is unusable either way
        }
    }
}
