// Stands for RxJava's MaybeEmpty under a renamed package: INSTANCE completes at once with no value.
package singles;

import io.reactivex.rxjava3.core.Maybe;

public final class EmptySingle extends MaybeResult {
    public static final EmptySingle INSTANCE = new EmptySingle();

    private EmptySingle() {
        super(Maybe.empty());
    }
}
