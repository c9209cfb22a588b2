// Stands for RxJava's Maybe under its machine-made name, joined to io.reactivex.rxjava3.core.Maybe:
// wraps a real Maybe. a(value) = Maybe.just, d(other) = switchIfEmpty.
package Q7;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public class g_2 extends Maybe<Object> {
    private final MaybeSource<Object> source;

    protected g_2(MaybeSource<Object> source) {
        this.source = source;
    }

    /** just. */
    public static g_2 a(Object value) {
        return new g_2(Maybe.just(value));
    }

    /** switchIfEmpty: other runs when this completes without a value. */
    public final g_2 d(MaybeSource<Object> other) {
        return new g_2(switchIfEmpty(other));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
