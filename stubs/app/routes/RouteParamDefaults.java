// Stands for Apache HttpClient's ConnRouteParams sentinels (renamed): values that mean "not set"
// for the default proxy and the forced route.
package app.routes;

import app.http.RemoteHost;
import app.routing.PlannedRoute;

public final class RouteParamDefaults {
    public static final RemoteHost NO_HOST = new RemoteHost("127.0.0.255", 0, "no-host");
    public static final PlannedRoute NO_ROUTE = new PlannedRoute(NO_HOST, null, false);

    private RouteParamDefaults() {
    }
}
