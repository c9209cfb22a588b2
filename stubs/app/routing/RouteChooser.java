// Stands for Apache HttpClient's HttpRoutePlanner (renamed): the route to a target for a request.
package app.routing;

import app.http.HttpFailure;
import app.http.RemoteHost;
import app.request.WrappedRequest;

public interface RouteChooser {
    PlannedRoute determineRoute(RemoteHost target, WrappedRequest request) throws HttpFailure;
}
