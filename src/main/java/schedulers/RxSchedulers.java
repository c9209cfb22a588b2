package schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import rxinternal.RxFunction;

/**
 * The background schedulers that single tasks subscribe on: one pool of daemon threads, under
 * the three names the callers use.
 */
public final class RxSchedulers {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "RxBackground-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    public static final Object background = new RxFunction(POOL);
    public static final Object BACKGROUND = background;
    public static final Object IO = background;

    private RxSchedulers() {
    }
}
