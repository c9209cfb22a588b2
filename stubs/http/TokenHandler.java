// Stands for Apache HttpClient's UserTokenHandler (renamed): the user a connection is bound to.
package http;

import java.security.Principal;

import protocol.AttributeContext;

public interface TokenHandler {
    /** The principal the context's connection is authenticated as, or null. */
    Principal getUserPrincipal(AttributeContext context);

    /** Releases the connection state. */
    void disconnect();
}
