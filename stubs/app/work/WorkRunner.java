// Stands for WorkManager's WorkerWrapper (renamed): its result future (resultFuture).
package app.work;

import app.futures.SettableFuture;

public final class WorkRunner {
    public final SettableFuture resultFuture = SettableFuture.create();
}
