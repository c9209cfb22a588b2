// Stands for RxJava's Maybe operators taking one argument under a renamed package, told apart by
// kind: 0 = filter (op is the predicate), 1 = subscribeOn (op is the scheduler).
package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Predicate;
import reactive.AsyncResult;

public final class SingleOp extends MaybeResult {
    public final int kind;

    public SingleOp(AsyncResult source, Object op, int kind) {
        super(build(MaybeResult.maybe(source), op, kind));
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private static Maybe<Object> build(Maybe<Object> source, Object op, int kind) {
        if (kind == 1) {
            return source.subscribeOn((Scheduler) op);
        }
        return source.filter((Predicate<Object>) op);
    }
}
