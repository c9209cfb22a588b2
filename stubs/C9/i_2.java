// Stands for Apache HttpClient's RequestBuilder.InternalEntityEclosingRequest (machine-made name):
// a request with any method name that carries an entity.
package C9;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.protocol.HTTP;

public class i_2 extends g_2 implements y9.h_2 {
    public final String method;
    public y9.g_2 entity;

    public i_2(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public y9.g_2 getEntity() {
        return entity;
    }

    @Override
    public void setEntity(HttpEntity entity) {
        this.entity = y9.g_2.of(entity);
    }

    @Override
    public boolean expectContinue() {
        Header expect = getFirstHeader(HTTP.EXPECT_DIRECTIVE);
        return expect != null && HTTP.EXPECT_CONTINUE.equalsIgnoreCase(expect.getValue());
    }
}
