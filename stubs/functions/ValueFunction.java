// Stands for RxJava's Function under a renamed package: maps each value; joined to
// io.reactivex.rxjava3.functions.Function.
package functions;

public interface ValueFunction extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
