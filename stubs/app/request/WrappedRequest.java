// Stands for Apache HttpClient's RequestWrapper (renamed): joined to org.apache.http.HttpRequest,
// its parameters under the machine-named HttpParams.
package app.request;

import org.apache.http.HttpRequest;
import org.apache.http.params.d_2;

public interface WrappedRequest extends HttpRequest {
    @Override
    d_2 getParams();
}
