// Stands for the User Messaging Platform's component under its machine-made name: one per
// application, b(context). C = the application, D = the main thread executor, E = a background
// executor, F = the form manager (t3.m_2), G = the form loader state (t3.f_2), H = the consent
// information (t3.P_2), I = the app info.
package t3;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    private static c_2 instance;

    public final W7.b_2 C;
    public final K_2 D;
    public final K_2 E;
    public final K_2 F;
    public final K_2 G;
    public final K_2 H;
    public final e_2 I;

    private c_2(Application application) {
        C = new W7.b_2(application);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        D = K_2.b((javax.inject.Provider<Executor>) () -> mainHandler::post);
        E = K_2.b((javax.inject.Provider<Executor>) Executors::newSingleThreadExecutor);
        G = K_2.b((javax.inject.Provider<f_2>) f_2::new);
        H = K_2.b((javax.inject.Provider<P_2>) P_2::new);
        I = new e_2(application);
        F = K_2.b((javax.inject.Provider<m_2>) () -> {
            m_2 manager = new m_2();
            manager.a = K_2.b((javax.inject.Provider<d_2>) () -> new d_2(this));
            return manager;
        });
    }

    public static synchronized c_2 b(Context context) {
        if (instance == null) {
            instance = new c_2((Application) context.getApplicationContext());
        }
        return instance;
    }
}
