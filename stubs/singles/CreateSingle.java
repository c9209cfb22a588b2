// Stands for RxJava's MaybeCreate under a renamed package: onSubscribe is handed an emitter for
// each subscriber and signals the value, completion or error through it.
package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

public final class CreateSingle extends MaybeResult {
    public final int kind;

    public CreateSingle(MaybeOnSubscribe<Object> onSubscribe, int kind) {
        super(Maybe.create(onSubscribe));
        this.kind = kind;
    }
}
