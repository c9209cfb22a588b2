package rxinternal;

import java.util.concurrent.Executor;

/**
 * A scheduler for background work: runs each task on its executor.
 */
public class RxFunction implements Executor, rxcore.RxFunction {

    public final Executor executor;

    public RxFunction(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
