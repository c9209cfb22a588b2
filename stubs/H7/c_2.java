// Stands for gRPC's ClientCalls.ThreadlessExecutor under its machine-made name: work handed to it
// runs on the thread that waits in c() (waitAndDrain).
package H7;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;

public final class c_2 implements Executor {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private volatile boolean shutdown;

    @Override
    public void execute(Runnable command) {
        if (shutdown) {
            throw new RejectedExecutionException("executor is shut down");
        }
        queue.add(command);
    }

    /** waitAndDrain: waits for work, then runs all that is queued. */
    public void c() throws InterruptedException {
        Runnable next = queue.take();
        while (next != null) {
            next.run();
            next = queue.poll();
        }
    }

    /** Later work is refused; work still queued runs on this thread now. */
    public void shutdown() {
        shutdown = true;
        Runnable next;
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}
