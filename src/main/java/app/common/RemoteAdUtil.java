package app.common;

/**
 * String helpers: finishes a builder with two more parts.
 */
public final class RemoteAdUtil {
    private RemoteAdUtil() {}

    /** Appends part and suffix to sb and returns the whole string. */
    public static String join(StringBuilder sb, String part, String suffix) {
        sb.append(part);
        sb.append(suffix);
        return sb.toString();
    }

    /** A path: the folder in sb, then the file name and its extension. */
    public static String buildPath(StringBuilder sb, String name, String extension) {
        return join(sb, name, extension);
    }

    public static String concat(StringBuilder sb, String name, String extension) {
        return join(sb, name, extension);
    }
}
