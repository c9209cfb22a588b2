// Stands for gRPC's SerializingExecutor (renamed): tasks are queued and drained one after another
// on the wrapped executor (through a SwitchRunnable of kind 9).
package transport;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import app.ads.bridge.SwitchRunnable;

/** Runs tasks one at a time. */
public class ExecutorHolder implements Executor {
    /** The queued tasks. */
    public static final class TaskQueue {
        private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

        public void add(Runnable task) {
            tasks.add(task);
        }

        /** Runs the queued tasks in order. */
        public synchronized void drain() {
            Runnable task;
            while ((task = tasks.poll()) != null) {
                task.run();
            }
        }
    }

    public final TaskQueue queue = new TaskQueue();
    private final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        queue.add(task);
        executor.execute(new SwitchRunnable(this, 9));
    }
}
