// Stands for RxJava's Completable under its machine-made name, joined to
// io.reactivex.rxjava3.core.Completable: kind 2 = fromCallable (the callable's work, its value
// dropped); b(action) = doOnComplete.
package Z7;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.Callable;

public final class b_2 extends Completable {
    private final CompletableSource source;

    public b_2(Callable<?> callable, int kind) {
        this(Completable.fromCallable(callable));
    }

    private b_2(CompletableSource source) {
        this.source = source;
    }

    /** doOnComplete. */
    public b_2 b(Action action) {
        return new b_2(doOnComplete(action));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
