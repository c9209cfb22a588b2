/*
 * Returns MainScheduler's shared scheduler; SchedulerHolder calls it once.
 */
package app.mainthread;

import java.util.concurrent.Callable;

public final class MainThreadSchedulerCallable implements Callable {
    @Override
    public final Object call() {
        return MainScheduler.scheduler;
    }
}
