// Stands for RxJava's DisposableHelper (renamed): joined to the real one.
package refs;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRefs {
    private DisposableRefs() {
    }

    /** Sets d once; a second set disposes d and reports a protocol violation. */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }
}
