// Stands for Apache HttpClient's HttpClientContext (renamed): joined to the real class.
package client;

import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.protocol.HttpContext;

public class ClientContext extends HttpClientContext {
    public ClientContext(HttpContext context) {
        super(context);
    }

    /** The context as a client context (the same object when it already is one). */
    public static ClientContext from(HttpContext context) {
        return context instanceof ClientContext ? (ClientContext) context : new ClientContext(context);
    }
}
