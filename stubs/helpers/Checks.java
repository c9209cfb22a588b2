// Stands for RxJava's ObjectHelper / Functions helpers under a renamed package: argument checks and
// the shared empty consumer and action.
package helpers;

import actions.EmptyAction;
import consumers.EmptyConsumer;

public final class Checks {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    private Checks() {
    }

    /** Throws NullPointerException(message) when value is null; returns value. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Throws IllegalArgumentException when value is not above zero; returns value. */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
