// Stands for RxJava's IoScheduler under its machine-made name: a pool of daemon threads.
package t8;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h_2 extends l8.f_2 {

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RxCachedThreadScheduler");
        t.setDaemon(true);
        return t;
    });

    @Override
    public Executor executor() {
        return pool;
    }
}
