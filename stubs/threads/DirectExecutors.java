// Stands for Glide's Executors.directExecutor(): runs each task at once on the calling thread.
package threads;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static final Executor DIRECT = Runnable::run;

    private DirectExecutors() {
    }
}
