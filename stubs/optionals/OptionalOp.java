// Stands for RxJava operators that end in a Single, under a renamed package, told apart by kind:
// 0 = Observable.any (source is the Observable, op the predicate: true once a value passes),
// 1 = doOnSuccess (op the consumer), 2 = onErrorResumeNext (op gives the Single to go on with).
package optionals;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class OptionalOp extends Single<Object> {
    public final int kind;
    private final Single<Object> single;

    public OptionalOp(Object source, Object op, int kind) {
        this.kind = kind;
        this.single = build(source, op, kind);
    }

    @SuppressWarnings("unchecked")
    private static Single<Object> build(Object source, Object op, int kind) {
        switch (kind) {
            case 0:
                return Observable.wrap((ObservableSource<Object>) source).any((Predicate<Object>) op).map(passed -> (Object) passed);
            case 1:
                return Single.wrap((SingleSource<Object>) source).doOnSuccess((Consumer<Object>) op);
            case 2:
            default:
                Function<Object, Object> function = (Function<Object, Object>) op;
                return Single.wrap((SingleSource<Object>) source)
                        .onErrorResumeNext(error -> (SingleSource<Object>) function.apply(error));
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        single.subscribe(observer);
    }
}
