// Stands for Glide's LazyHeaders: joined to Glide's Headers; each value list is joined by commas.
package headers;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HeaderMap implements Headers {
    public final Map headers;

    /**
     * Keeps the given map; Glide wraps it unmodifiable.
     */
    public HeaderMap(Map headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Rebuilt each call, unlike Glide, which caches it.
        HashMap<String, String> built = new HashMap<>();
        for (Object item : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            StringBuilder value = new StringBuilder();
            for (Object factory : (List) entry.getValue()) {
                String part = ((LazyHeaderFactory) factory).buildHeader();
                if (part != null && !part.isEmpty()) {
                    if (value.length() > 0) {
                        value.append(',');
                    }
                    value.append(part);
                }
            }
            if (value.length() > 0) {
                built.put((String) entry.getKey(), value.toString());
            }
        }
        return built;
    }
}
