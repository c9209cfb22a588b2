// Stands for RxJava's ObservableEmpty under a renamed package: INSTANCE completes at once; as a
// scalar source its value is null (empty).
package streams;

import fusion.ScalarSource;
import io.reactivex.rxjava3.core.Observable;
import reactive.Stream;

public final class EmptyStream extends Stream implements ScalarSource {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
        super(Observable.empty());
    }

    /** No value: an empty source reads as null. */
    @Override
    public Object call() {
        return null;
    }
}
