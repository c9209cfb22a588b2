// Stands for Crashlytics' Utils.awaitEvenIfOnMainThread (renamed): waits for a task through a
// one-count latch listener (TypedDelegate kind 19) told when the task completes.
package app.crashcore;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.bridge.TypedDelegate;
import app.tasks.Task;

public final class TaskUtils {
    /** How long the main thread may wait, as in Crashlytics. */
    private static final long MAIN_THREAD_TIMEOUT_SECONDS = 4L;

    private TaskUtils() {
    }

    /** The task's result; throws its failure, or on timeout when waiting on the main thread. */
    public static Object await(Task task) throws Exception {
        TypedDelegate waiter = new TypedDelegate(19);
        task.addCompleteListener(waiter);
        CountDownLatch latch = (CountDownLatch) waiter.target;
        boolean mainThread = android.os.Looper.getMainLooper() != null
                && android.os.Looper.getMainLooper().getThread() == Thread.currentThread();
        if (mainThread) {
            if (!latch.await(MAIN_THREAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new TimeoutException();
            }
        } else {
            latch.await();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception failure = task.getException();
        throw failure != null ? new ExecutionException(failure) : new IllegalStateException("Task canceled");
    }
}
