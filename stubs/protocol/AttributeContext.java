// Stands for Apache HttpClient's HttpContext (renamed): joined to the real interface.
package protocol;

public interface AttributeContext extends org.apache.http.protocol.HttpContext {
}
