/*
 * Scheduler that runs work by posting messages to an Android Handler. scheduleDirect wraps the
 * runnable in a ScheduledRunnable that is both the posted callback and the returned Disposable.
 * createWorker hands the same handler and async flag to a MainThreadWorker.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import messaging.MessageHelper;

import app.rx.observer.ScheduleWorker;
import observer.TaskScheduler;

public final class HandlerScheduler extends TaskScheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final ScheduleWorker createWorker() {
        return new MainThreadWorker(this.handler, this.async);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        Objects.requireNonNull(timeUnit, "unit == null");
        Handler handler = this.handler;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
        Message obtain = Message.obtain(handler, scheduledRunnable);
        // Asynchronous messages are not held back by the looper's synchronization barriers.
        if (this.async) {
            MessageHelper.setAsynchronous(obtain);
        }
        // toMillis(0L) is always 0, so every task is sent with no delay whatever unit is given.
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(0L));
        return scheduledRunnable;
    }
}
