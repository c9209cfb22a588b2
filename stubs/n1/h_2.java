// Stands for Guava's ListenableFuture under its machine-made name: i(listener, executor) =
// addListener.
package n1;

import java.util.concurrent.Executor;

public interface h_2 {
    void i(Runnable listener, Executor executor);
}
