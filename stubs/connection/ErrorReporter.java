// Stands for a transport's error reporter (renamed): IOExceptions from the socket are queued and
// handed on (to reported, and task run on executor) up to limit at a time; update() hands on what
// the limit allows.
package connection;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;

/** Reports transport errors. */
public class ErrorReporter {
    public final Executor executor;
    /** Run on executor when errors were handed on. */
    public final Runnable task;
    public final Object lock = new Object();
    public int limit;
    public final List<IOException> reported = new ArrayList<>();
    private final Deque<IOException> queued = new ArrayDeque<>();

    public ErrorReporter(Executor executor, Runnable task, int limit) {
        this.executor = executor;
        this.task = task;
        this.limit = limit;
    }

    public void onException(IOException error) {
        synchronized (lock) {
            queued.add(error);
            update();
        }
    }

    /** Hands on queued errors while fewer than limit were handed on. */
    public void update() {
        boolean handed = false;
        synchronized (lock) {
            while (!queued.isEmpty() && reported.size() < limit) {
                reported.add(queued.poll());
                handed = true;
            }
        }
        if (handed) {
            executor.execute(task);
        }
    }
}
