// Stands for Kotlin's string concatenation helper (Intrinsics.stringPlus).
package text;

/**
 * String helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** Joins a and b; a null side reads "null". */
    public static String concat(String a, Object b) {
        return String.valueOf(a) + b;
    }
}
