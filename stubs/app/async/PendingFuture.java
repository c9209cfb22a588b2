// Stands for the futures library's AbstractFuture (as in androidx concurrent-futures): a future
// completed once with a value, a Failure or a cancellation, with listeners and blocking waiters.
package app.async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import app.util.AtomicHelper;

/**
 * value is null while pending; then the result (NULL for null), a Failure or a Cancelled.
 */
public abstract class PendingFuture implements Future {
    public static final AtomicHelper ATOMIC_HELPER;
    private static final Object NULL = new Object();

    static {
        AtomicHelper helper;
        try {
            helper = new FieldUpdaterHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, Object.class, "value"));
        } catch (Throwable t) {
            helper = new SynchronizedHelper();
        }
        ATOMIC_HELPER = helper;
    }

    /** A cancellation outcome. */
    public static final class Cancelled {
        public final boolean interrupted;

        Cancelled(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    protected boolean set(Object result) {
        if (ATOMIC_HELPER.casValue(this, null, result == null ? NULL : result)) {
            complete();
            return true;
        }
        return false;
    }

    protected boolean setException(Throwable failure) {
        // A null failure is stored as is here, whereas the library's setException rejects null at
        // once with a NullPointerException.
        if (ATOMIC_HELPER.casValue(this, null, new Failure(failure))) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only records the outcome. Unlike the library, there is no interruptTask call when
        // mayInterruptIfRunning is true, and no afterDone hook.
        if (ATOMIC_HELPER.casValue(this, null, new Cancelled(mayInterruptIfRunning))) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancelled;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        Object v = value;
        if (v == null) {
            Waiter node = new Waiter();
            while (true) {
                Waiter head = waiters;
                ATOMIC_HELPER.putNext(node, head);
                if (ATOMIC_HELPER.casWaiters(this, head, node)) {
                    break;
                }
            }
            while ((v = value) == null) {
                LockSupport.park(this);
                if (Thread.interrupted()) {
                    node.thread = null;
                    throw new InterruptedException();
                }
            }
        }
        return outcome(v);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The library enqueues one waiter and parks for the whole remaining time. Here each pass
        // pushes a new waiter and parks at most 10 ms before checking again.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object v;
        while ((v = value) == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            Waiter node = new Waiter();
            Waiter head = waiters;
            ATOMIC_HELPER.putNext(node, head);
            if (ATOMIC_HELPER.casWaiters(this, head, node)) {
                LockSupport.parkNanos(this, Math.min(left, 10_000_000L));
                node.thread = null;
            }
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
        }
        return outcome(v);
    }

    private static Object outcome(Object v) throws ExecutionException {
        if (v instanceof Cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).failure);
        }
        return v == NULL ? null : v;
    }

    /** Runs task on executor once the future completes (at once when it already has). */
    public void addListener(Runnable task, Executor executor) {
        // Takes a null task or executor without a check, unlike the library's addListener, which
        // rejects either with a NullPointerException.
        Listener node = new Listener(task, executor);
        Listener head = listeners;
        while (head != Listener.TOMBSTONE) {
            node.next = head;
            if (ATOMIC_HELPER.casListeners(this, head, node)) {
                return;
            }
            head = listeners;
        }
        executor.execute(task);
    }

    /** Wakes every waiter and runs every listener, in the order they were added. */
    private void complete() {
        Waiter head;
        do {
            head = waiters;
        } while (!ATOMIC_HELPER.casWaiters(this, head, Waiter.sentinel));
        for (Waiter w = head; w != null; w = w.next) {
            Thread t = w.thread;
            if (t != null) {
                w.thread = null;
                LockSupport.unpark(t);
            }
        }
        Listener list;
        do {
            list = listeners;
        } while (!ATOMIC_HELPER.casListeners(this, list, Listener.TOMBSTONE));
        Listener reversed = null;
        while (list != null) {
            Listener next = list.next;
            list.next = reversed;
            reversed = list;
            list = next;
        }
        for (Listener l = reversed; l != null; l = l.next) {
            try {
                l.executor.execute(l.task);
            } catch (RuntimeException e) {
                // A rejected listener does not stop the others.
            }
        }
    }
}
