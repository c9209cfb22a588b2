// Stands for Apache HTTP core's Args (renamed): argument checks.
package app.util;

public final class ParamChecks {
    private ParamChecks() {
    }

    /** Throws IllegalArgumentException naming the argument when value is null. */
    public static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }
}
