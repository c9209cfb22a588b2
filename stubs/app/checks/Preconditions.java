// Kotlin runtime internal (Intrinsics checks) under the app's name.
package app.checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String name) {
        // Kotlin's Intrinsics uses name itself as the message, but this stub appends text.
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
