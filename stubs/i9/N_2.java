// Stand-in for OkHttp's Response under its machine-made name, wrapping the real one.
package i9;

import okhttp3.Response;

public final class N_2 {
    public final Response response;

    public N_2(Response response) {
        this.response = response;
    }
}
