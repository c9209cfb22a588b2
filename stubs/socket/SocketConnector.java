// Stands for Apache HttpClient's SocketFactory / ConnectionSocketFactory (renamed).
package socket;

import org.apache.http.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * One interface here; HttpClient splits these between SocketFactory and SchemeSocketFactory.
 */
public interface SocketConnector {
    Socket createSocket();

    Socket createSocket(HttpParams params);

    Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException;

    Socket connectSocket(Socket socket, InetSocketAddress remote, InetSocketAddress local, HttpParams params) throws IOException;

    boolean isSecure(Socket socket);
}
