// Stands for RxJava's function-taking Maybe operators under a machine-made name: kind 2 =
// onErrorResumeNext (the function gives the Maybe to go on with after an error), any other kind =
// map (kind 1).
package b8;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

public final class j extends Q7.g_2 {
    public j(Q7.g_2 source, Function<Object, Object> function, int kind) {
        super(kind == 2 ? resumeOnError(source, function) : source.map(function));
    }

    @SuppressWarnings("unchecked")
    private static Maybe<Object> resumeOnError(Q7.g_2 source, Function<Object, Object> function) {
        return source.onErrorResumeNext(error -> (MaybeSource<Object>) function.apply(error));
    }
}
