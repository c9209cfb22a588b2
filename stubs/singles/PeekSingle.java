// Stands for RxJava's MaybePeek under a renamed package: onSuccess sees the value and onError the
// failure, both passed on unchanged.
package singles;

import io.reactivex.rxjava3.functions.Consumer;
import reactive.AsyncResult;

public final class PeekSingle extends MaybeResult {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PeekSingle(AsyncResult source, Consumer<Object> onSuccess, Consumer onError) {
        super(MaybeResult.maybe(source).doOnSuccess(onSuccess).doOnError(onError));
    }
}
