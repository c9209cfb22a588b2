// Stands for the measurement library's frontend (renamed), the part that registers trigger URIs
// with the attribution service. No such service here: a registration succeeds locally and the
// trigger is kept in storage (key to timestamp).
package analytics;

import android.os.Looper;
import android.util.SparseArray;

import app.preference.TypedHolder;

import java.util.ArrayDeque;
import java.util.Queue;

public class AnalyticsFrontend {
    /** The AnalyticsRuntime. */
    public Object runtime;
    /** A registration is running. */
    public boolean registering;
    /** Next retry delay in seconds. */
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    private final Storage storage = new Storage();
    private final Queue<TriggerUriEntry> pending = new ArrayDeque<>();
    private final AnalyticsLogger logger = new AnalyticsLogger();

    public AnalyticsFrontend(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    public void assertOnWorkerThread() {
        if (Looper.myLooper() != ((AnalyticsRuntime) runtime).worker.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public Storage storage() {
        return storage;
    }

    public AnalyticsLogger logger() {
        return logger;
    }

    public Queue<TriggerUriEntry> pendingTriggers() {
        return pending;
    }

    /** Adds a trigger and starts the queue (on the worker thread). */
    public void registerTrigger(TriggerUriEntry trigger) {
        ((AnalyticsRuntime) runtime).worker.post(() -> {
            pending.add(trigger);
            processQueue();
        });
    }

    /** Registers the next queued trigger unless one is running; the outcome goes to kind 2. */
    public void processQueue() {
        assertOnWorkerThread();
        if (registering) {
            return;
        }
        TriggerUriEntry next = pending.poll();
        if (next == null) {
            return;
        }
        registering = true;
        new TypedHolder(2, this, next).onNext(null);
    }

    /** The measurement storage's trigger URIs (key to timestamp). */
    public static final class Storage {
        private SparseArray triggerUris = new SparseArray();

        public synchronized SparseArray getTriggerUris() {
            return triggerUris.clone();
        }

        public synchronized void setTriggerUris(SparseArray uris) {
            triggerUris = uris;
        }
    }
}
