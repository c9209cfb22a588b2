// Stands for RxJava's SingleSubscribeOn observer under its machine-made name: C holds the
// scheduled subscription task, so disposing this observer cancels it.
package r8;

import io.reactivex.rxjava3.disposables.Disposable;

public class e_2 implements l8.b_2, Disposable {
    public final l8.b_2 downstream;
    public final o8.c_2 C = new o8.c_2();
    private volatile boolean disposed;

    public e_2(l8.b_2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void d(Disposable d) {
        // The upstream handle is not needed: C already cancels the scheduled task.
    }

    @Override
    public void a(Object value) {
        downstream.a(value);
    }

    @Override
    public void b(Throwable error) {
        downstream.b(error);
    }

    @Override
    public void dispose() {
        disposed = true;
        C.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
