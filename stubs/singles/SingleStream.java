// Stands for RxJava's MaybeToObservable under a renamed package: the Maybe's value (if any) as a
// one-item Observable.
package singles;

import reactive.AsyncResult;
import reactive.Stream;

public final class SingleStream extends Stream {
    public final int kind;

    public SingleStream(AsyncResult source, int kind) {
        super(MaybeResult.maybe(source).toObservable());
        this.kind = kind;
    }
}
