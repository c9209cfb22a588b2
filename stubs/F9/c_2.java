// Stands for Apache HttpClient's URIBuilder (machine-made name): base URI plus charset l and query
// parameters k; j (encoded query) and b (encoded scheme-specific part) are the given encoded parts,
// which a change of parameters clears. a() builds the string through
// org.apache.http.client.utils.URIBuilder.
package F9;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.client.utils.URIBuilder;

public class c_2 {
    public final URI base;
    public Charset l;
    public List k;
    public String j;
    public String b;

    public c_2(URI uri) {
        this.base = uri;
        this.j = uri.getRawQuery();
        this.b = uri.getRawSchemeSpecificPart();
    }

    /** buildString. */
    public String a() throws URISyntaxException {
        if (k == null && j != null && b != null) {
            return base.toString();
        }
        URIBuilder builder = new URIBuilder(base);
        if (l != null) {
            builder.setCharset(l);
        }
        if (k != null) {
            builder.addParameters(k);
        }
        return builder.build().toString();
    }
}
