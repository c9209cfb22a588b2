// Stands for RxJava's Consumer under its machine-made name: joined to io.reactivex.rxjava3.functions.Consumer.
package n8;

public interface a_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
