// Stand-in for OkHttp's Interceptor under its machine-made name; E_2 runs it as a real okhttp3
// interceptor.
package i9;

import java.io.IOException;

public interface y_2 {
    N_2 intercept(x_2 chain) throws IOException;
}
