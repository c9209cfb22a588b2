// Stands for androidx.concurrent's CallbackToFutureAdapter.getFuture: a worker future completed
// by the resolver through a FutureCompleter.
package concurrent;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.async.FutureCompleter;
import app.async.FutureResolver;
import futures.WorkResultFuture;

public final class FutureHelper {
    private FutureHelper() {
    }

    /**
     * CallbackToFutureAdapter fails its future if the completer is garbage-collected before being
     * set; this method adds no such step itself.
     */
    public static WorkResultFuture create(FutureResolver resolver) {
        SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            resolver.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return new WorkResultFuture() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public ListenableWorker.Result get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public ListenableWorker.Result get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
