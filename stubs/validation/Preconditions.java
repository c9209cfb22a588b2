// Stands for HTTP core's argument checks (Args.notNull).
package validation;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException naming the argument when value is null. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }
}
