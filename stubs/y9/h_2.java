// Stands for Apache HttpCore's HttpEntityEnclosingRequest (machine-made name): joined to
// org.apache.http.HttpEntityEnclosingRequest, the entity under its machine name.
package y9;

public interface h_2 extends org.apache.http.HttpEntityEnclosingRequest {
    @Override
    g_2 getEntity();
}
