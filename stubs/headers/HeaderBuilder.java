// Stands for Glide's LazyHeaders.Builder: header name -> list of LazyHeaderFactory.
package headers;

import java.util.HashMap;
import java.util.Map;

public final class HeaderBuilder {
    public Map headers = new HashMap();
}
