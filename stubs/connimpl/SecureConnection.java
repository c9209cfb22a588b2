// Stands for Apache HttpClient's TLS client connection (renamed): gives its SSL session.
package connimpl;

import javax.net.ssl.SSLSession;

import conn.ManagedConnection;

public interface SecureConnection extends ManagedConnection {
    /** The TLS session, or null when none is open. */
    SSLSession getSslSession();
}
