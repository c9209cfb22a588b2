// Stands for RxJava's Consumer (io.reactivex.functions.Consumer) under a renamed package: a callback
// handed each emitted value.
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
