// Stands for OkHttp's TaskRunner (renamed): hands out the queued tasks whose time has come and runs
// them on the executor held in executorHolder.
package app.net.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import work.WorkContextHolder;

public class TaskDispatcher {
    public static final Logger logger = Logger.getLogger(TaskDispatcher.class.getName());

    public final WorkContextHolder executorHolder;
    public final List<QueueTask> readyTasks = new ArrayList<>();

    public TaskDispatcher() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "TaskDispatcher");
                    thread.setDaemon(true);
                    return thread;
                });
        this.executorHolder = new WorkContextHolder(executor, 0);
    }

    /** Adds a task to run once its nextRunNanos has come. */
    public synchronized void add(QueueTask task) {
        readyTasks.add(task);
    }

    /** The earliest task that is due now, removed from the queue; null when none is due. */
    public synchronized QueueTask nextTask() {
        long now = System.nanoTime();
        QueueTask next = null;
        for (QueueTask task : readyTasks) {
            if (task.nextRunNanos - now <= 0 && (next == null || task.nextRunNanos - next.nextRunNanos < 0)) {
                next = task;
            }
        }
        if (next != null) {
            readyTasks.remove(next);
        }
        return next;
    }

    /** Runs the task once and queues it again if it asks for another run. */
    public static void runTask(TaskDispatcher runner, QueueTask task) {
        long delay = task.runOnce();
        if (delay != -1L) {
            task.nextRunNanos = System.nanoTime() + delay;
            runner.add(task);
        }
    }
}
