// Stands for RxJava's MaybePeek under its machine-made name: runs onSuccess with the value and
// onError with the failure, passing both on unchanged.
package b8;

import io.reactivex.rxjava3.functions.Consumer;

public final class r_2 extends Q7.g_2 {
    public r_2(Q7.g_2 source, Consumer<Object> onSuccess, Consumer<Object> onError) {
        super(source.doOnSuccess(onSuccess).doOnError(onError));
    }
}
