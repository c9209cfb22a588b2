// Stands for RxJava's ObservableFilter under a renamed package: only values the predicate passes
// go on.
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;
import reactive.Stream;

public final class FilterStream extends Stream {

    public FilterStream(Stream source, Predicate<Object> predicate) {
        super(source.filter(predicate));
    }
}
