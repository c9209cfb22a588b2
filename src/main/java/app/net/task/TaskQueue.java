package app.net.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A named queue of QueueTasks (the HTTP client's task queue): schedule runs a task after a delay and
 * again after each delay its runOnce returns (-1 = no further run); cancelAll drops the pending runs.
 */
public class TaskQueue {
    /** One daemon thread runs the tasks of every queue. */
    private static final ScheduledExecutorService EXECUTOR = newExecutor();

    public final String name;
    public boolean shutdown;
    public final List<QueueTask> futureTasks = new ArrayList<>();
    private final List<ScheduledFuture<?>> pending = new ArrayList<>();

    public TaskQueue(String name) {
        this.name = name;
    }

    private static ScheduledExecutorService newExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "TaskQueue");
            thread.setDaemon(true);
            return thread;
        });
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }

    /** Runs task after delayNanos, then after each delay its runOnce returns; ignored once shut down. */
    public synchronized void schedule(QueueTask task, long delayNanos) {
        if (shutdown) {
            return;
        }
        task.queue = this;
        task.nextRunNanos = System.nanoTime() + delayNanos;
        if (!futureTasks.contains(task)) {
            futureTasks.add(task);
        }
        pending.removeIf(ScheduledFuture::isDone);
        pending.add(EXECUTOR.schedule(() -> run(task), Math.max(0L, delayNanos), TimeUnit.NANOSECONDS));
    }

    private void run(QueueTask task) {
        synchronized (this) {
            if (!futureTasks.remove(task)) {
                return;
            }
            task.nextRunNanos = -1L;
        }
        long next = task.runOnce();
        if (next != -1L) {
            schedule(task, next);
        }
    }

    /** Drops every task that has not run yet. */
    public synchronized void cancelAll() {
        for (ScheduledFuture<?> future : pending) {
            future.cancel(false);
        }
        pending.clear();
        futureTasks.clear();
    }

    /** Cancels the pending runs and refuses new ones. */
    public synchronized void shutdown() {
        shutdown = true;
        cancelAll();
    }

    @Override
    public String toString() {
        return name;
    }
}
