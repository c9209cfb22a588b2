// Stands for RxJava's ObservableFlatMap under a renamed package: each value is turned into an
// Observable by the function and their values are merged (no concurrency limit, given buffer size).
package streams;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import reactive.Stream;

public final class FlatMapStream extends Stream {

    @SuppressWarnings("unchecked")
    public FlatMapStream(Stream source, Function<Object, Object> function, int bufferSize) {
        super(source.flatMap(value -> (ObservableSource<Object>) function.apply(value), false,
                Integer.MAX_VALUE, bufferSize));
    }
}
