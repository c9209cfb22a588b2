// Stands for a Firebase thread factory (renamed): threads that set their priority and StrictMode
// policy before running (BackgroundTask kind 7).
package app.threads;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import app.telemetry.BackgroundTask;

public final class PolicyThreadFactory implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    private final AtomicLong count = new AtomicLong();

    public PolicyThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.prefix = prefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(new BackgroundTask(7, this, r), prefix + " Thread #" + count.getAndIncrement());
        t.setDaemon(true);
        return t;
    }
}
