// Stands for RxJava's Functions.toFunction(BiFunction) under a renamed package: kind 0 applies a
// two-argument combiner to the two values of a zip.
package helpers;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

public final class ArrayFunction implements Function<Object[], Object> {
    public final BiFunction<Object, Object, Object> combiner;
    public final int kind;

    public ArrayFunction(BiFunction<Object, Object, Object> combiner, int kind) {
        this.combiner = combiner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object[] values) throws Throwable {
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        return combiner.apply(values[0], values[1]);
    }
}
