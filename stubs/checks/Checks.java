// Stands for the measurement library's null checks (Preconditions.checkNotNull).
package checks;

/**
 * Null checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns value, throwing NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
