// Copy of RxJava's EmptyDisposable: the handle for work that was never scheduled; it is always
// disposed and disposing it again changes nothing.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public enum NoOpDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
        // Nothing was scheduled, so there is nothing to cancel.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
