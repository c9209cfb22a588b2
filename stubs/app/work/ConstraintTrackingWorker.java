// Stands for the state of WorkManager's ConstraintTrackingWorker as its own callback (BackgroundTask
// kind 19) reads it: G the lock, H whether constraints became unmet, I the worker's result future.
// The real class keeps these package-private, so the recovered callback uses this holder.
package app.work;

import app.futures.SettableFuture;

public final class ConstraintTrackingWorker {
    public final Object G = new Object();
    public volatile boolean H;
    public final SettableFuture I = SettableFuture.create();
}
