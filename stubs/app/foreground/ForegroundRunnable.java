// Stands for WorkManager's WorkForegroundRunnable (renamed): the worker whose foreground info is
// asked for and the future of the whole step.
package app.foreground;

import androidx.work.ListenableWorker;

import app.futures.SettableFuture;

public final class ForegroundRunnable {
    public final ListenableWorker worker;
    public final SettableFuture future = SettableFuture.create();

    public ForegroundRunnable(ListenableWorker worker) {
        this.worker = worker;
    }
}
