/*
 * Worker that posts runnables to a Handler and can cancel all of them at once. Each message
 * carries the worker itself as obj, so dispose removes every pending callback and message it
 * posted in one removeCallbacksAndMessages call. Once disposed, scheduleAfter returns a no-op
 * disposable without posting.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Message;

import disposables.NoOpDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import messaging.MessageHelper;

import app.rx.observer.ScheduleWorker;

public final class MainThreadWorker extends ScheduleWorker {
    /**
     * volatile so a dispose on another thread is seen by scheduleAfter.
     */
    public volatile boolean disposed;
    public final Handler handler;
    public final boolean async;

    public MainThreadWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable scheduleAfter(Runnable runnable, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        Objects.requireNonNull(timeUnit, "unit == null");
        NoOpDisposable noOpDisposable = NoOpDisposable.INSTANCE;
        if (this.disposed) {
            return noOpDisposable;
        }
        Handler handler = this.handler;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
        Message obtain = Message.obtain(handler, scheduledRunnable);
        obtain.obj = this;
        if (this.async) {
            MessageHelper.setAsynchronous(obtain);
        }
        // Delay is always 0; toMillis(0L) ignores the unit.
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(0L));
        // Checked again after sending: if dispose ran in between, its removal may have happened
        // before this message was queued, so the just-posted callback is removed here.
        if (!this.disposed) {
            return scheduledRunnable;
        }
        this.handler.removeCallbacks(scheduledRunnable);
        return noOpDisposable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
