// Stands for Apache HttpClient's HttpRoute (renamed; the real one is final): the target, the local
// address, an optional proxy and whether the connection is layered (secure).
package app.routing;

import java.net.InetAddress;
import java.util.Objects;

import org.apache.http.conn.routing.HttpRoute;

import app.http.RemoteHost;

public final class PlannedRoute {
    public final RemoteHost target;
    public final InetAddress localAddress;
    public final RemoteHost proxy;
    public final boolean secure;

    /** A direct route. */
    public PlannedRoute(RemoteHost target, InetAddress localAddress, boolean secure) {
        this(target, localAddress, null, secure);
    }

    /** A route through proxy. */
    public PlannedRoute(RemoteHost target, InetAddress localAddress, RemoteHost proxy, boolean secure) {
        this.target = target;
        this.localAddress = localAddress;
        this.proxy = proxy;
        this.secure = secure;
    }

    public HttpRoute toHttpRoute() {
        return proxy == null
                ? new HttpRoute(target.toHttpHost(), localAddress, secure)
                : new HttpRoute(target.toHttpHost(), localAddress, proxy.toHttpHost(), secure);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlannedRoute)) {
            return false;
        }
        PlannedRoute other = (PlannedRoute) o;
        return secure == other.secure && target.equals(other.target)
                && Objects.equals(localAddress, other.localAddress) && Objects.equals(proxy, other.proxy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, localAddress, proxy, secure);
    }
}
