// Stands for Guava's Preconditions (renamed): state checks.
package app.support;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with message when state is false. */
    public static void checkState(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
