// Stand-in for OkHttp's RealInterceptorChain under its machine-made name, wrapping the real chain:
// e is the request, b(request) passes it on.
package n9;

import i9.H_2;
import i9.N_2;
import i9.x_2;

import java.io.IOException;

import okhttp3.Interceptor;

public final class f_2 implements x_2 {
    public final Interceptor.Chain chain;
    public final H_2 e;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new H_2(chain.request());
    }

    /** proceed(request). */
    public N_2 b(H_2 request) throws IOException {
        return new N_2(chain.proceed(request.request));
    }
}
