// Stands for RxJava's function-taking Maybe operators under a renamed package, told apart by kind:
// 0 = flatMap (the function gives the Maybe to go on with), 1 = map, 2 = onErrorResumeNext (the
// function gives the Maybe to go on with after an error).
package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import reactive.AsyncResult;

public final class MapSingle extends MaybeResult {
    public final int kind;

    public MapSingle(AsyncResult source, Function<Object, Object> function, int kind) {
        super(build(MaybeResult.maybe(source), function, kind));
        this.kind = kind;
    }

    private static Maybe<Object> build(Maybe<Object> source, Function<Object, Object> function, int kind) {
        switch (kind) {
            case 0:
                return source.flatMap(value -> MaybeResult.maybe(function.apply(value)));
            case 1:
                return source.map(function);
            case 2:
            default:
                return source.onErrorResumeNext(error -> MaybeResult.maybe(function.apply(error)));
        }
    }
}
