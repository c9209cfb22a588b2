/*
 * Reads two connection settings from HTTP parameters by key after a non-null check, casting the
 * parameters to a_2 for the lookup. The timeout lookup passes 0 with its key, and the stale-check
 * lookup passes true.
 */
package app.util;

import checks.Preconditions;
import org.apache.http.params.a_2;
import org.apache.http.params.d_2;

public abstract class HttpParamsReader {

    public static int getSoTimeout(org.apache.http.params.HttpParams params) {
        Preconditions.notNull(params, "HTTP parameters");
        return ((a_2) params).c(0, "http.socket.timeout");
    }

    public static boolean isStaleCheckingEnabled(d_2 params) {
        Preconditions.notNull(params, "HTTP parameters");
        return ((a_2) params).b("http.connection.stalecheck", true);
    }
}
