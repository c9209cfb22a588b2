// Stands for RxJava's SingleObserveOn observer under its machine-made name: passes the outcome
// to the downstream observer on the given scheduler.
package r8;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Posts the value or error through the scheduler and drops it if disposed first; unlike RxJava,
 * dispose here cannot cancel the posted task.
 */
public class c_2 implements l8.b_2, Disposable {
    public final l8.b_2 downstream;
    public final l8.f_2 scheduler;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public c_2(l8.b_2 downstream, l8.f_2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void d(Disposable d) {
        upstream = d;
        downstream.d(this);
    }

    @Override
    public void a(Object value) {
        scheduler.b(() -> {
            if (!disposed) downstream.a(value);
        });
    }

    @Override
    public void b(Throwable error) {
        scheduler.b(() -> {
            if (!disposed) downstream.b(error);
        });
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
