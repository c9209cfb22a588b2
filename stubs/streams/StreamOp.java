// Stands for RxJava's ObservableMap under a renamed package (kind 0): each value is replaced by
// what the function gives for it.
package streams;

import io.reactivex.rxjava3.functions.Function;
import reactive.Stream;

public final class StreamOp extends Stream {
    public final int kind;

    public StreamOp(Stream source, Function<Object, Object> function, int kind) {
        super(source.map(function));
        this.kind = kind;
    }
}
