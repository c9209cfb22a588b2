// Stands for two shrunk classes that share this machine-made name: WorkManager's task executor
// (C = the serial background executor, f(task) runs a task on it) and the Mobile Ads SDK's
// JavaScript-engine provider (n(context, version, config) gives the engine interface).
package l1;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class l_2 {
    public final L0.x_2 C;

    public l_2() {
        this(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "TaskExecutor");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public l_2(Executor backgroundExecutor) {
        this.C = new L0.x_2(backgroundExecutor);
    }

    /** Runs the task on the background executor, in order. */
    public void f(Runnable task) {
        C.execute(task);
    }

    /** The JavaScript-engine interface for the context and SDK version. */
    public com.google.android.gms.internal.ads.Ma n(Context context, F2.a_2 versionInfo,
            com.google.android.gms.internal.ads.It config) {
        return new com.google.android.gms.internal.ads.Ma(context, versionInfo, config);
    }
}
