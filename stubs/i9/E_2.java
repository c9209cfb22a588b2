// Stand-in for OkHttp's OkHttpClient under its machine-made name: an OkHttpClient whose calls go to a
// real client built from the D_2 settings (timeouts and interceptors).
package i9;

import java.util.concurrent.TimeUnit;

import n9.f_2;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class E_2 extends OkHttpClient {
    public final OkHttpClient delegate;

    public E_2(D_2 settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (settings.r > 0) {
            builder.connectTimeout(settings.r, TimeUnit.MILLISECONDS);
        }
        if (settings.s > 0) {
            builder.readTimeout(settings.s, TimeUnit.MILLISECONDS);
        }
        if (settings.t > 0) {
            builder.writeTimeout(settings.t, TimeUnit.MILLISECONDS);
        }
        for (final y_2 interceptor : settings.c) {
            builder.addInterceptor(chain -> interceptor.intercept(new f_2(chain)).response);
        }
        this.delegate = builder.build();
    }

    @Override
    public Call newCall(Request request) {
        return delegate.newCall(request);
    }
}
