// Stands for Guava's ListenableFuture under a renamed package: a Future that runs listeners on an
// executor once it is done.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
