// Stands for RxJava's Function under its machine-made name: joined to io.reactivex.rxjava3.functions.Function.
package U7;

public interface c_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
