// Stands for Glide's GlideExecutor (renamed): an Executor over a thread pool.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    public final ExecutorService delegate;

    public TaskExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    public void shutdown() {
        delegate.shutdown();
    }
}
