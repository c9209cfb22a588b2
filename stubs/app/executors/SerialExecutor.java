// Stands for WorkManager's SerialExecutor (renamed): runs its tasks one after another on the
// backing executor (each wrapped in BackgroundTask kind 14).
package app.executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.telemetry.BackgroundTask;

public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new BackgroundTask(14, command, this));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Starts the next queued task, if any. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }

    public synchronized boolean hasPendingTasks() {
        return !tasks.isEmpty();
    }
}
