// Stands for the futures library's AbstractFuture.Listener: one callback in a future's list.
package app.async;

import java.util.concurrent.Executor;

public final class Listener {
    /** Marks the list as already run. */
    public static final Listener TOMBSTONE = new Listener(null, null);

    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
