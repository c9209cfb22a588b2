// Stands for RxJava's CompletablePeek under a renamed package: onError sees a failure and
// onComplete runs on completion, both passed on unchanged.
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class PeekCompletable extends CompletableOp {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PeekCompletable(CompletableSource source, Consumer onError, Action onComplete) {
        super(Completable.wrap(source).doOnError(onError).doOnComplete(onComplete));
    }
}
