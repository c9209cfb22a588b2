package com.galdetro.documentscanner.utilities.billing.api;

import P8.i_2;

import i9.D_2;
import i9.E_2;
import i9.G_2;
import i9.H_2;
import i9.N_2;
import i9.v_2;
import i9.w_2;
import i9.x_2;
import i9.y_2;

import j9.b_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import n9.f_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {
    private static final String TAG = "RetrofitClient";

    /**
     * Retrofit requires the base URL to end in "/"; paths such as "purchase/details" then resolve
     * under "api/".
     */
    private static final String BASE_URL = "https://api.scanner-backend.example/api/";
    private static final String APP_ID = "YOUR_APP_ID";
    /** System property naming another base URL (e.g. a server on this machine); BASE_URL if unset. */
    public static final String BASE_URL_PROPERTY = "documentscanner.api.baseUrl";

    private static Retrofit retrofit;

    /**
     * Built on the first call and reused afterwards, so all calls share one client and one
     * interceptor.
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // Create the OkHttp client builder
            D_2 okHttpClientBuilder = new D_2();

            TimeUnit readTimeout = TimeUnit.SECONDS;
            i_2.f(readTimeout, "unit");
            okHttpClientBuilder.r = b_2.b(readTimeout);
            okHttpClientBuilder.s = b_2.b(readTimeout);
            okHttpClientBuilder.t = b_2.b(readTimeout);

            // Interceptor that appends the app id to every request
            y_2 customInterceptor = new y_2() {
                @Override
                public N_2 intercept(x_2 chain) throws IOException {
                    f_2 realChain = (f_2) chain;
                    H_2 originalRequest = realChain.e;
                    w_2 originalUrl = originalRequest.a;

                    // Add query parameter to the URL
                    v_2 urlBuilder = originalUrl.f();
                    urlBuilder.a("app_id", APP_ID);
                    w_2 newUrl = urlBuilder.b();

                    // Build the new request with the updated URL
                    G_2 newRequestBuilder = originalRequest.a();
                    newRequestBuilder.a = newUrl;
                    H_2 newRequest = newRequestBuilder.a();

                    return realChain.b(newRequest);
                }
            };
            // Registered before the client is built, so it runs on every request made through this
            // Retrofit instance.
            okHttpClientBuilder.c.add(customInterceptor);

            // Create OkHttpClient with the interceptor
            E_2 okHttpClient = new E_2(okHttpClientBuilder);

            // Build Retrofit instance
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
