// Stands for play-services-tasks' Tasks: completed tasks, a call run on an executor, and a task
// that succeeds once all given tasks have succeeded.
package taskutil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.SignInTask;

/**
 * Task helpers.
 */
public final class TaskHelper {
    private TaskHelper() {
    }

    /** A task already completed with result. */
    public static SignInTask completed(Object result) {
        SignInTask task = new SignInTask();
        task.setResult(result);
        return task;
    }

    /** A task already failed with error. */
    public static SignInTask failed(Exception error) {
        SignInTask task = new SignInTask();
        task.setException(error);
        return task;
    }

    /** Runs call on executor; the task completes with its result or fails with what it throws. */
    public static SignInTask callAsync(Executor executor, Callable call) {
        SignInTask task = new SignInTask();
        executor.execute(() -> {
            try {
                task.setResult(call.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /**
     * A task that completes (with the list of results) once every task has succeeded, or fails
     * with the first failure; a canceled task cancels it.
     */
    public static SignInTask whenAllSucceed(SignInTask... tasks) {
        SignInTask all = new SignInTask();
        if (tasks.length == 0) {
            all.setResult(new ArrayList<>());
            return all;
        }
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        for (SignInTask task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (done.isCanceled()) {
                    all.trySetCanceled();
                } else if (!done.isSuccessful()) {
                    all.trySetException(done.getException());
                } else if (remaining.decrementAndGet() == 0) {
                    List<Object> results = new ArrayList<>();
                    for (SignInTask t : tasks) {
                        results.add(t.getResult());
                    }
                    all.trySetResult(results);
                }
            });
        }
        return all;
    }
}
