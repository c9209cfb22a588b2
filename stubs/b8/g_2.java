// Stands for RxJava's MaybeFilter under its machine-made name: source's value passes only when the
// predicate holds.
package b8;

import io.reactivex.rxjava3.functions.Predicate;

public final class g_2 extends Q7.g_2 {
    public g_2(Q7.g_2 source, Predicate<Object> predicate, int kind) {
        super(source.filter(predicate));
    }
}
