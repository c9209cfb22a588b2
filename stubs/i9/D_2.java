// Stand-in for OkHttp's OkHttpClient.Builder under its machine-made name: c holds the interceptors,
// r, s and t the connect, read and write timeouts in milliseconds (0 keeps OkHttp's default).
package i9;

import java.util.ArrayList;
import java.util.List;

public final class D_2 {
    public final List<y_2> c = new ArrayList<>();
    public int r;
    public int s;
    public int t;
}
