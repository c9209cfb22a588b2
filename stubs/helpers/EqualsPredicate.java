// Stands for RxJava's Functions.equalsWith under a renamed package: passes values equal to the one
// given.
package helpers;

import functions.ValuePredicate;

import java.util.Objects;

public final class EqualsPredicate implements ValuePredicate {
    public final Object value;

    public EqualsPredicate(Object value) {
        this.value = value;
    }

    @Override
    public boolean test(Object other) {
        return Objects.equals(other, value);
    }
}
