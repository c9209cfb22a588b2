// Stands for the serial executor that Room (TransactionExecutor) and AppCompat share after
// shrinking: runs the tasks handed to it one after another on a backing executor.
package L0;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one at a time, in order, on the wrapped executor.
 */
public class x_2 implements Executor {

    public final Executor C;
    public final ArrayDeque<Runnable> D = new ArrayDeque<>();
    public Runnable E;

    public x_2(Executor executor) {
        this.C = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        D.offer(() -> {
            try {
                command.run();
            } finally {
                a();
            }
        });
        if (E == null) a();
    }

    /** Hands the next queued task to the backing executor. */
    public synchronized void a() {
        E = D.poll();
        if (E != null) C.execute(E);
    }
}
