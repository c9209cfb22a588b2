// Stands for RxJava's CompositeDisposable under its machine-made name: a(d) adds, c() clears
// (disposing the members, staying usable), e() disposes for good; C tells whether it is disposed.
package io.reactivex.rxjava3.disposables;

import java.util.ArrayList;

public class a_2 implements Disposable {

    /** True once e() has run. */
    public volatile boolean C;

    private final ArrayList<Disposable> members = new ArrayList<>();

    public a_2(int unused) {
    }

    /** Adds a disposable; when this container is already disposed, it is disposed at once. */
    public boolean a(Disposable d) {
        if (!C) {
            synchronized (this) {
                if (!C) {
                    members.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    public boolean add(Disposable d) {
        return a(d);
    }

    /** Disposes and removes every member; the container stays usable. */
    public void c() {
        ArrayList<Disposable> copy;
        synchronized (this) {
            if (C) return;
            copy = new ArrayList<>(members);
            members.clear();
        }
        for (Disposable d : copy) d.dispose();
    }

    /** Disposes every member and the container itself. */
    public void e() {
        synchronized (this) {
            if (C) return;
            C = true;
        }
        ArrayList<Disposable> copy;
        synchronized (this) {
            copy = new ArrayList<>(members);
            members.clear();
        }
        for (Disposable d : copy) d.dispose();
    }

    @Override
    public void dispose() {
        e();
    }

    @Override
    public boolean isDisposed() {
        return C;
    }
}
