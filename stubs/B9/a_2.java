// Stands for Apache HttpClient's UrlEncodedFormEntity (machine-made name): joined to
// org.apache.http.client.entity.UrlEncodedFormEntity.
package B9;

import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

public class a_2 extends UrlEncodedFormEntity implements y9.g_2 {
    @SuppressWarnings("unchecked")
    public a_2(List parameters, Charset charset) {
        super(parameters, charset);
    }
}
