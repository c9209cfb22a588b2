/*
 * Delivers at most one outcome of a task to the given consumers. Whichever of onSuccess, onError
 * or dispose runs first sets the disposed flag, and any later delivery is dropped. The upstream
 * handle lets dispose cancel the running task.
 */
package subscribers;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.disposables.Disposable;

import callback.AdCallback;

/**
 * Observer of one result: the value goes to onSuccess, a failure to onError, unless disposed
 * first. Each consumer is an AdCallback, an RxJava Consumer or any object with accept(Object).
 */
public class ConsumerObserver implements Disposable {

    public final Object onSuccess;
    public final Object onError;
    private final AtomicBoolean disposed = new AtomicBoolean();

    /** Cancels the running task when this observer is disposed. */
    public volatile Disposable upstream;

    public ConsumerObserver(Object onSuccess, Object onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void onSubscribe(Disposable d) {
        upstream = d;
        // Handles a dispose that came before the handle arrived; otherwise that task would keep
        // running.
        if (isDisposed()) d.dispose();
    }

    public void onSuccess(Object value) {
        // Sets the flag while delivering, so a later onError or a repeated onSuccess is ignored.
        if (disposed.compareAndSet(false, true)) {
            deliver(onSuccess, value);
        }
    }

    public void onError(Throwable error) {
        if (disposed.compareAndSet(false, true)) {
            deliver(onError, error);
        }
    }

    @Override
    public void dispose() {
        disposed.set(true);
        // Reads the volatile field once, so the null check and the call see the same handle.
        Disposable d = upstream;
        if (d != null) d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }

    /** Hands the value to the consumer, whatever consumer interface it has. */
    public static void deliver(Object consumer, Object value) {
        if (consumer == null) return;
        try {
            if (consumer instanceof AdCallback) {
                ((AdCallback) consumer).accept(value);
            } else if (consumer instanceof io.reactivex.rxjava3.functions.Consumer) {
                ((io.reactivex.rxjava3.functions.Consumer) consumer).accept(value);
            } else if (consumer instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer) consumer).accept(value);
            } else {
                Method accept = null;
                // getMethods lists public methods, inherited ones included. The first one-argument
                // accept is used; a parameter type that doesn't fit makes invoke throw
                // IllegalArgumentException, which is rethrown as it is.
                for (Method m : consumer.getClass().getMethods()) {
                    if (m.getName().equals("accept") && m.getParameterCount() == 1) {
                        accept = m;
                        break;
                    }
                }
                if (accept == null) {
                    throw new IllegalArgumentException(consumer.getClass() + " has no accept(Object)");
                }
                accept.invoke(consumer, value);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwraps the consumer's own exception; a checked cause is wrapped in
            // RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new RuntimeException(cause);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
