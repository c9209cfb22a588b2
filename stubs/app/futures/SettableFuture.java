// Stands for WorkManager's SettableFuture / AbstractFuture (renamed): a future completed by set,
// setException or setFuture; value holds the result, a Failure or a Cancellation.
package app.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.concurrent.ListenableFuture;

public class SettableFuture implements ListenableFuture {
    /** An exception a future failed with. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** The outcome; null while pending. */
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public static SettableFuture create() {
        return new SettableFuture();
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable t) {
        // A null t is stored as it is, unlike Guava's AbstractFuture, which throws
        // NullPointerException.
        return complete(new Failure(t));
    }

    /** Completes as other completes (and cancels other when this is cancelled first). */
    public boolean setFuture(final com.google.common.util.concurrent.ListenableFuture<?> other) {
        if (value != null) {
            if (value instanceof Cancellation) {
                other.cancel(((Cancellation) value).wasInterrupted);
            }
            return false;
        }
        other.addListener(() -> {
            if (other.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        // After setFuture, value stays null, so set, setException or cancel can still complete
        // this future first, and a later cancel is not passed on to other, unlike AbstractFuture,
        // which counts the future as already set.
        return true;
    }

    private static final Object NULL = new Object();

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable r = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(r);
                return;
            }
        }
        r.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object v = value;
        if (v instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL ? null : v;
    }
}
