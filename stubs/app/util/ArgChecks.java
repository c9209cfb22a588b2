// Stands for gRPC/Guava's Preconditions (renamed): argument null checks.
package app.util;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** Returns value, or throws NullPointerException naming the argument when it is null. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
