// Stand-in for OkHttp's HttpUrl.Builder under its machine-made name, wrapping the real one.
package i9;

import okhttp3.HttpUrl;

public final class v_2 {
    public final HttpUrl.Builder builder;

    public v_2(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** addQueryParameter(name, value). */
    public v_2 a(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    /** build(). */
    public w_2 b() {
        return new w_2(builder.build());
    }
}
