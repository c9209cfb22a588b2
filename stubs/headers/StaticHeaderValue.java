// Stands for Glide's LazyHeaders.StringHeaderFactory: a fixed header value.
package headers;

import com.bumptech.glide.load.model.LazyHeaderFactory;

public final class StaticHeaderValue implements LazyHeaderFactory {
    public final String value;

    public StaticHeaderValue(String value) {
        this.value = value;
    }

    @Override
    public String buildHeader() {
        return value;
    }
}
