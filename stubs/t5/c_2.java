// Stands for Firebase In-App Messaging's ApiClient under its machine-made name: a = the gRPC client
// provider, b = the Firebase app, c = the context, d = the clock, e = the security provider
// installer.
package t5;

import android.content.Context;

import javax.inject.Provider;

public final class c_2 {
    public final Provider<n_2> a;
    public final E4.g_2 b;
    public final Context c;
    public final Object d;
    public final app.sync.D_2 e;

    public c_2(Provider<n_2> grpcClient, E4.g_2 app, Context context, Object clock, app.sync.D_2 installer) {
        this.a = grpcClient;
        this.b = app;
        this.c = context;
        this.d = clock;
        this.e = installer;
    }
}
