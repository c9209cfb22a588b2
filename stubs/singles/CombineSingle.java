// Stands for two RxJava operators that end in a Maybe, under a renamed package, told apart by kind:
// 0 = Single.filter (source is a Single, function the predicate), 1 = Maybe.zipArray (source is
// the array of Maybes, function the zipper over their values).
package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class CombineSingle extends MaybeResult {
    public final int kind;

    public CombineSingle(int kind, Object source, Object function) {
        super(build(kind, source, function));
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private static Maybe<Object> build(int kind, Object source, Object function) {
        if (kind == 1) {
            Object[] sources = (Object[]) source;
            MaybeSource<Object>[] maybes = new MaybeSource[sources.length];
            for (int i = 0; i < sources.length; i++) {
                maybes[i] = MaybeResult.maybe(sources[i]);
            }
            return Maybe.zipArray((Function<Object[], Object>) function, maybes);
        }
        return Single.wrap((SingleSource<Object>) source).filter((Predicate<Object>) function);
    }
}
