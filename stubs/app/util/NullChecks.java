// Stands for Dagger's Preconditions (renamed): null checks on provided values.
package app.util;

public final class NullChecks {
    private NullChecks() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Throws IllegalStateException naming what when value is null; returns value otherwise. */
    public static <T> T checkPresent(T value, String what) {
        if (value == null) {
            throw new IllegalStateException(what + " must be set");
        }
        return value;
    }
}
