// Stands for a compiler-made string concatenation helper: appends the parts and returns the text.
package strings;

public final class TextUtil {
    private TextUtil() {
    }

    public static String join(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String join(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
