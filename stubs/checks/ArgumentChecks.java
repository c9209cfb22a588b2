// Stands for androidx core's Preconditions (renamed): argument checks.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws IllegalArgumentException when value is negative; returns it otherwise. */
    public static int checkDimension(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /** Throws IllegalArgumentException with message when condition is false. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
