// Stands for RxJava's SequentialDisposable under its machine-made name: holds the current
// upstream handle; once disposed, any handle set later is disposed at once.
package o8;

import io.reactivex.rxjava3.disposables.Disposable;

public class c_2 implements Disposable {
    private Disposable current;
    private boolean disposed;

    public synchronized boolean replace(Disposable next) {
        if (disposed) {
            if (next != null) next.dispose();
            return false;
        }
        current = next;
        return true;
    }

    @Override
    public void dispose() {
        Disposable d;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
            d = current;
            current = null;
        }
        if (d != null) d.dispose();
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}
