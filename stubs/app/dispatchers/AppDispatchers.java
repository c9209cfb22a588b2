// Arch-core internal (ArchTaskExecutor's io and main-thread executors) under the app's name.
package app.dispatchers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppDispatchers {
    private static final AtomicInteger COUNT = new AtomicInteger();

    /** Background executor (4 daemon threads). */
    public static final Executor io = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "arch_disk_io_" + COUNT.getAndIncrement());
        t.setDaemon(true);
        return t;
    });

    /** Posts to the main thread. */
    public static final Executor main = new Executor() {
        private Handler handler;

        @Override
        public synchronized void execute(Runnable command) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            handler.post(command);
        }
    };

    private AppDispatchers() {
    }
}
