// Stands for Apache HttpClient's HttpHost (renamed; the real one is final): a host name, port and
// scheme, convertible to the real HttpHost.
package app.http;

import org.apache.http.HttpHost;

import java.util.Locale;
import java.util.Objects;

/**
 * Holds a host name, port and scheme; equality ignores host-name case, and toHttpHost builds the
 * real HttpHost.
 */
public final class RemoteHost {
    public final String hostName;
    public final int port;
    public final String schemeName;

    public RemoteHost(String hostName, int port, String schemeName) {
        this.hostName = hostName;
        this.port = port;
        this.schemeName = schemeName == null ? "http" : schemeName.toLowerCase(Locale.ROOT);
    }

    public HttpHost toHttpHost() {
        return new HttpHost(hostName, port, schemeName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RemoteHost)) {
            return false;
        }
        RemoteHost other = (RemoteHost) o;
        return port == other.port && hostName.equalsIgnoreCase(other.hostName) && schemeName.equals(other.schemeName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hostName.toLowerCase(Locale.ROOT), port, schemeName);
    }

    @Override
    public String toString() {
        return schemeName + "://" + hostName + (port >= 0 ? ":" + port : "");
    }
}
