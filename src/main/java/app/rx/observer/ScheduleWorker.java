/*
 * Disposable scheduling worker whose immediate variant delegates to scheduleAfter, passing
 * nanoseconds as the unit.
 */
package app.rx.observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class ScheduleWorker implements Disposable {

    public abstract Disposable scheduleAfter(Runnable run, TimeUnit unit);
    public void scheduleImmediately(Runnable run) {
        scheduleAfter(run, TimeUnit.NANOSECONDS);
    }
}
