// Stands for RxJava's Observable under a renamed package: joined to io.reactivex.rxjava3.core
// .Observable; each stream operator wraps the Observable it builds.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public abstract class Stream extends Observable<Object> {
    private final ObservableSource<Object> source;

    protected Stream(ObservableSource<Object> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
