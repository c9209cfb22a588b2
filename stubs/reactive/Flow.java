// Stands for RxJava's Flowable under a renamed package: joined to io.reactivex.rxjava3.core
// .Flowable; BUFFER_SIZE = Flowable.bufferSize().
package reactive;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class Flow extends Flowable<Object> {
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    private final Publisher<Object> source;

    protected Flow(Publisher<Object> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        source.subscribe(subscriber);
    }
}
