// Stands for WorkManager's SettableFuture under its machine-made name: joined to the real
// androidx.work.impl.utils.futures.AbstractFuture; complete/fail set the result, i = addListener.
package n1;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.Executor;

public class j extends AbstractFuture<Object> implements h_2 {

    public j() {
    }

    @Override
    public void i(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    /** Completes the future with value; false when it was already done. */
    public boolean complete(Object value) {
        return set(value);
    }

    /** Fails the future with error; false when it was already done. */
    public boolean fail(Throwable error) {
        return setException(error);
    }
}
