// Stands for RxJava's DisposableHelper under its machine-made name: b(slot, d) puts d into the
// slot (disposing d if the slot is already disposed).
package o8;

import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(c_2 slot, Disposable d) {
        return slot.replace(d);
    }
}
