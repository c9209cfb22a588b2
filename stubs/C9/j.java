// Stands for Apache HttpClient's RequestBuilder.InternalRequest (machine-made name): a request
// with any method name and no entity.
package C9;

public class j extends g_2 {
    public final String method;

    public j(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }
}
