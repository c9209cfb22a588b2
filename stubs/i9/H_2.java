// Stand-in for OkHttp's Request under its machine-made name, wrapping the real one; a is its URL.
package i9;

import okhttp3.Request;

public final class H_2 {
    public final Request request;
    public final w_2 a;

    public H_2(Request request) {
        this.request = request;
        this.a = new w_2(request.url());
    }

    /** newBuilder(). */
    public G_2 a() {
        return new G_2(request.newBuilder(), a);
    }
}
