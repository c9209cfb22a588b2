// Stands for RxJava's Consumer (io.reactivex.functions.Consumer) under a renamed package: a callback
// handed each emitted value; joined to io.reactivex.rxjava3.functions.Consumer.
package functions;

public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
