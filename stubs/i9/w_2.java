// Stand-in for OkHttp's HttpUrl under its machine-made name, wrapping the real one.
package i9;

import okhttp3.HttpUrl;

public final class w_2 {
    public final HttpUrl url;

    public w_2(HttpUrl url) {
        this.url = url;
    }

    /** newBuilder(). */
    public v_2 f() {
        return new v_2(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
