// Stand-in for OkHttp's Request.Builder under its machine-made name, wrapping the real one; a is the
// URL the built request gets.
package i9;

import okhttp3.Request;

public final class G_2 {
    public final Request.Builder builder;
    public w_2 a;

    public G_2(Request.Builder builder, w_2 url) {
        this.builder = builder;
        this.a = url;
    }

    /** build(). */
    public H_2 a() {
        if (a != null) {
            builder.url(a.url);
        }
        return new H_2(builder.build());
    }
}
