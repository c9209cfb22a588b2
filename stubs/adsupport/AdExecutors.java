// Stand-in for the Mobile Ads executors: a background and a secondary single-thread executor on
// daemon threads.
package adsupport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Two single-thread daemon executors; each runs its tasks one at a time, in submission order.
 */
public final class AdExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor(daemon("AdBackground"));
    public static final ExecutorService secondary = Executors.newSingleThreadExecutor(daemon("AdSecondary"));

    private AdExecutors() {
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
