// Stands for Apache HttpClient's HttpUriRequest (machine-made name): joined to
// org.apache.http.client.methods.HttpUriRequest, its request line and headers under the
// machine-named types.
package Q9;

public interface w_2 extends org.apache.http.client.methods.HttpUriRequest {
    @Override
    org.apache.http.message.k_2 getRequestLine();

    @Override
    y9.c_2[] getAllHeaders();
}
