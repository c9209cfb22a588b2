// Stands for Apache HttpClient's ManagedHttpClientConnection (renamed): joined to HttpConnection.
package conn;

public interface ManagedConnection extends org.apache.http.HttpConnection {
}
