// Stands for RxJava's DisposableHelper-managed AtomicReference slot: holds one Disposable; once
// disposed it holds DisposableSlots.DISPOSED and disposes anything put in later.
package slots;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class DisposableSlot extends AtomicReference<Disposable> implements Disposable {

    @Override
    public void dispose() {
        DisposableSlots.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableSlots.isDisposed(get());
    }
}
