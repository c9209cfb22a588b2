// Stands for WorkManager's TimeLimiter (renamed): stops a run that takes too long (BackgroundTask
// kind 13 stops it through the launcher).
package app.scheduling;

import android.os.Handler;
import android.os.Looper;

import app.telemetry.BackgroundTask;
import app.work.WorkToken;

public final class WorkTimeLimiter {
    /** The app.launch.WorkLauncher that stops runs. */
    public final Object launcher;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WorkTimeLimiter(Object launcher) {
        this.launcher = launcher;
    }

    /** Stops the run after timeoutMillis. */
    public Runnable track(WorkToken token, long timeoutMillis) {
        Runnable stop = new BackgroundTask(13, this, token);
        handler.postDelayed(stop, timeoutMillis);
        return stop;
    }

    public void cancel(Runnable stop) {
        handler.removeCallbacks(stop);
    }
}
