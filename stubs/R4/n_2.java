// Stands for Crashlytics' CrashlyticsController under its machine-made name (stand-in): e = its
// background worker (l(task) = submit); the log lines stay on this device (logcat and memory).
package R4;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class n_2 {
    /** The most lines kept, as Crashlytics keeps a bounded log. */
    private static final int MAX_LINES = 64;

    public final Worker e = new Worker();
    /** The log lines written so far (oldest first). */
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    /** CrashlyticsBackgroundWorker: one daemon thread; l(task) = submit. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "Crashlytics Exception Handler");
            t.setDaemon(true);
            return t;
        });

        public void l(Runnable task) {
            executor.execute(task);
        }
    }

    /** writeToLog: one line with the time since start. */
    public void a(long elapsedMs, String message) {
        String line = elapsedMs + " " + message;
        synchronized (lines) {
            lines.add(line);
            if (lines.size() > MAX_LINES) {
                lines.remove(0);
            }
        }
        Log.d("FirebaseCrashlytics", line);
    }
}
