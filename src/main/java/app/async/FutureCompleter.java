/*
 * Turns the worker's result value into a ListenableWorker.Result and completes the held
 * SettableFuture with it, or fails that future with an exception.
 */
package app.async;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Completes a worker's future: a SuccessResult or a Success result becomes
 * ListenableWorker.Result.success, an exception fails the future.
 */
public final class FutureCompleter extends x.h_2 {
    public final SettableFuture<ListenableWorker.Result> future;

    public FutureCompleter(SettableFuture<ListenableWorker.Result> future) {
        this.future = future;
    }

    public boolean set(Object result) {
        if (result instanceof work.SuccessResult) {
            return future.set(((work.SuccessResult) result).toResult());
        }
        if (result instanceof c1.o_2) {
            return future.set(((c1.o_2) result).toResult());
        }
        // A value that is neither wrapper is cast directly, so a value of any other type throws
        // ClassCastException before the future is touched.
        return future.set((ListenableWorker.Result) result);
    }

    @Override
    public boolean a(Object result) {
        return set(result);
    }

    public boolean setException(Throwable t) {
        return future.setException(t);
    }
}
