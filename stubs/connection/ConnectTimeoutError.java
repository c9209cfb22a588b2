// Stands for Apache HttpClient's ConnectTimeoutException (renamed): a connect that timed out.
package connection;

import java.io.InterruptedIOException;

public class ConnectTimeoutError extends InterruptedIOException {
    public ConnectTimeoutError(String message) {
        super(message);
    }
}
