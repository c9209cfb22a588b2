// Stands for RxJava's Completable operators taking a function, under a renamed package, joined to
// io.reactivex.rxjava3.core.Completable; told apart by kind: 1 = onErrorResumeNext (the function
// gives the Completable to go on with after an error), 2 = Maybe.flatMapCompletable (source is the
// Maybe, the function gives the Completable for its value). then(action) = doOnComplete.
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import singles.MaybeResult;

public class CompletableOp extends Completable {
    private final CompletableSource source;

    @SuppressWarnings("unchecked")
    public CompletableOp(Object source, Function<Object, Object> function, int kind) {
        if (kind == 2) {
            this.source = MaybeResult.maybe(source)
                    .flatMapCompletable(value -> (CompletableSource) function.apply(value));
        } else {
            this.source = Completable.wrap((CompletableSource) source)
                    .onErrorResumeNext(error -> (CompletableSource) function.apply(error));
        }
    }

    protected CompletableOp(CompletableSource source) {
        this.source = source;
    }

    /** doOnComplete: action runs once this completes, before the completion goes on. */
    public PeekCompletable then(Action action) {
        return new PeekCompletable(this, helpers.Checks.EMPTY_CONSUMER, action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
