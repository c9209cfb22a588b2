// Stands for Play services' Strings helper (renamed).
package app.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or a string of whitespace only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
