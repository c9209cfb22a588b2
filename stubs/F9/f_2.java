// Stands for Apache HttpClient's URLEncodedUtils (machine-made name): c(entity) = the name/value
// pairs of a form-encoded entity.
package F9;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.utils.URLEncodedUtils;

public final class f_2 {
    private f_2() {
    }

    public static List c(HttpEntity entity) throws IOException {
        return URLEncodedUtils.parse(entity);
    }
}
