// Stands for RxJava's MaybeToFlowable under a renamed package: the Maybe's value (if any) as a
// one-item Flowable.
package flows;

import reactive.AsyncResult;
import reactive.Flow;
import singles.MaybeResult;

public final class SingleFlow extends Flow {
    public final int kind;

    public SingleFlow(AsyncResult source, int kind) {
        super(MaybeResult.maybe(source).toFlowable());
        this.kind = kind;
    }
}
