// Stands for RxJava's Predicate under its machine-made name: joined to io.reactivex.rxjava3.functions.Predicate.
package U7;

public interface d_2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
