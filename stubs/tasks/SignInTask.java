// Stands for play-services-tasks' Task (zzw): a result or failure set once, with success, failure
// and completion listeners run on their executors, and continuations chaining further tasks.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A task completed once, by setResult or setException. Listeners added before completion run when
 * it completes; listeners added after run at once (on their executor).
 */
public class SignInTask {
    /** Runs a listener on the calling thread. */
    private static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public SignInTask() {
    }

    public void setResult(Object value) {
        if (!trySetResult(value)) {
            // A second completion throws a plain IllegalStateException in this stub, whereas the
            // library throws DuplicateTaskCompletionException, a subclass of it.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    /** Completes the task as canceled; false when it was already complete. */
    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** The result; throws when the task is not complete, was canceled or failed. */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // A failure is wrapped in a plain RuntimeException in this stub, unlike the
                // library, which throws RuntimeExecutionException around the task's exception.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** The result; a failure of the given type is thrown as it is. */
    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (complete && exception != null && type.isInstance(exception)) {
                throw type.cast(exception);
            }
        }
        return getResult();
    }

    // -- listeners

    public SignInTask addSuccessListener(SuccessListener listener) {
        // In this stub, listeners and continuations added without an executor run on the thread
        // that completes the task, or on the adding thread if it is already complete; the library
        // runs them on the main thread instead.
        return addSuccessListener(DIRECT, listener);
    }

    public SignInTask addSuccessListener(Executor executor, SuccessListener listener) {
        enqueue(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public SignInTask addOnSuccessListener(SuccessListener listener) {
        return addSuccessListener(DIRECT, listener);
    }

    public SignInTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        return addSuccessListener(executor, listener);
    }

    public SignInTask addFailureListener(FailureListener listener) {
        return addFailureListener(DIRECT, listener);
    }

    public SignInTask addFailureListener(Executor executor, FailureListener listener) {
        enqueue(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public SignInTask addOnFailureListener(FailureListener listener) {
        return addFailureListener(DIRECT, listener);
    }

    public SignInTask addOnFailureListener(Executor executor, FailureListener listener) {
        return addFailureListener(executor, listener);
    }

    public SignInTask addCompleteListener(CompletionListener listener) {
        return addCompleteListener(DIRECT, listener);
    }

    public SignInTask addCompleteListener(Executor executor, CompletionListener listener) {
        enqueue(executor, () -> listener.onComplete(this));
        return this;
    }

    public SignInTask addOnCompleteListener(CompletionListener listener) {
        return addCompleteListener(DIRECT, listener);
    }

    public SignInTask addOnCompleteListener(Executor executor, CompletionListener listener) {
        return addCompleteListener(executor, listener);
    }

    // -- continuations

    /** A task completed with what the continuation returns from this task once it completes. */
    public SignInTask continueWith(Executor executor, Continuation continuation) {
        SignInTask next = new SignInTask();
        enqueue(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public SignInTask continueWith(Continuation continuation) {
        return continueWith(DIRECT, continuation);
    }

    /** A task following the task that the continuation returns once this task completes. */
    public SignInTask continueWithTask(Executor executor, Continuation continuation) {
        SignInTask next = new SignInTask();
        enqueue(executor, () -> {
            try {
                follow((SignInTask) continuation.then(this), next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public SignInTask continueWithTask(Continuation continuation) {
        return continueWithTask(DIRECT, continuation);
    }

    /**
     * On success, the task the continuation makes from the result; a failure or cancellation
     * passes on unchanged.
     */
    public SignInTask onSuccessTask(Executor executor, TaskCallback continuation) {
        SignInTask next = new SignInTask();
        enqueue(executor, () -> {
            if (isCanceled()) {
                next.trySetCanceled();
            } else if (getException() != null) {
                next.setException(getException());
            } else {
                try {
                    follow(continuation.then(result), next);
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    public SignInTask onSuccessTask(TaskCallback continuation) {
        return onSuccessTask(DIRECT, continuation);
    }

    /** The same as onSuccessTask. */
    public SignInTask chainOnSuccess(Executor executor, TaskCallback continuation) {
        return onSuccessTask(executor, continuation);
    }

    /** Completes next as source completes; a null source gives a null result. */
    private static void follow(SignInTask source, SignInTask next) {
        if (source == null) {
            // A continuation that returns no task completes next with a null result in this stub,
            // whereas the library fails it with a NullPointerException.
            next.setResult(null);
            return;
        }
        source.addCompleteListener(done -> {
            if (done.isCanceled()) {
                next.trySetCanceled();
            } else if (done.getException() != null) {
                next.setException(done.getException());
            } else {
                next.setResult(done.result);
            }
        });
    }

    private void enqueue(Executor executor, Runnable action) {
        Runnable run = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(run);
                return;
            }
        }
        run.run();
    }

    private void flush() {
        ArrayList<Runnable> ready;
        synchronized (lock) {
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : ready) {
            r.run();
        }
    }
}
