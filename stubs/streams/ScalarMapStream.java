// Stands for RxJava's ObservableScalarXMap.ScalarXMapObservable under a renamed package: the one
// known value is turned into an Observable by the function when subscribed.
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import reactive.Stream;

public final class ScalarMapStream extends Stream {

    @SuppressWarnings("unchecked")
    public ScalarMapStream(Object value, Function<Object, Object> function) {
        super(Observable.defer(() -> (ObservableSource<Object>) function.apply(value)));
    }
}
