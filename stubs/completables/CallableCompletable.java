// Stands for RxJava's CompletableFromCallable under a renamed package (kind 2): runs the callable
// when subscribed, its value dropped; a thrown exception is the error.
package completables;

import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.Callable;

public final class CallableCompletable extends CompletableOp {
    public final int kind;

    public CallableCompletable(Callable<?> callable, int kind) {
        super(Completable.fromCallable(callable));
        this.kind = kind;
    }
}
