// Stands for RxJava's MaybeEmpty under its machine-made name: q = the Maybe that completes at once.
package b8;

import io.reactivex.rxjava3.core.Maybe;

public final class e_2 extends Q7.g_2 {
    public static final e_2 q = new e_2();

    private e_2() {
        super(Maybe.empty());
    }
}
