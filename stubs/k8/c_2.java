// Stands for RxAndroid's AndroidSchedulers under its machine-made name: a() is the main-thread
// scheduler (tasks are posted to the main Looper).
package k8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class c_2 {

    private static l8.f_2 main;

    private c_2() {
    }

    public static synchronized l8.f_2 a() {
        if (main == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            main = new l8.f_2() {
                @Override
                public Executor executor() {
                    return handler::post;
                }
            };
        }
        return main;
    }
}
