/*
 * Wraps one task posted to a Handler, serving as both the posted Runnable and the Disposable that
 * cancels it. Any Throwable from the task goes to ErrorPlugins.onError instead of out through the
 * looper; dispose removes pending posts of this wrapper.
 */
package app.mainthread;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;

import util.ErrorPlugins;

public final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable action;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.action = runnable;
    }

    public volatile boolean disposed;

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void run() {
        try {
            this.action.run();
        } catch (Throwable th) {
            ErrorPlugins.onError(th);
        }
    }
}
