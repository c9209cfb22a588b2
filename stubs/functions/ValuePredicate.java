// Stands for RxJava's Predicate under a renamed package: whether a value passes; joined to
// io.reactivex.rxjava3.functions.Predicate.
package functions;

public interface ValuePredicate extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
