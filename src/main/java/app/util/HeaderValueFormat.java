/*
 * Writes header-style name=value parameters into a TextBuffer. formatNameValue reserves space from
 * nameValueLength, appends the name, and only for a non-null value adds '=' and passes the value
 * to formatValue. formatValue wraps the value in double quotes when forced or when needed, and
 * backslash-escapes quote and backslash characters.
 */
package app.util;

import checks.Preconditions;
import protocol.NameValue;
import text.TextBuffer;

public abstract class HeaderValueFormat {

    public static void formatValue(TextBuffer buffer, String value, boolean quote) {
        // When quoting is not forced, the flag stays true once any separator, space or tab is
        // seen: a b is quoted and abc is not.
        if (!quote) {
            int i = 0;
            while (true) {
                if (i >= value.length()) {
                    break;
                } else if (quote || " ;,:@()<>\\\"/[]?={}\t".indexOf(value.charAt(i)) >= 0) {
                    quote = true;
                }
                else quote = false;
                i++;
            }
        }
        if (quote) {
            buffer.appendChar('\"');
        }
        for (int j = 0; j < value.length(); j++) {
            char charAt = value.charAt(j);
            // Escaping is applied even when no quotes surround the value.
            if ("\"\\".indexOf(charAt) >= 0) {
                buffer.appendChar('\\');
            }
            buffer.appendChar(charAt);
        }
        if (quote) {
            buffer.appendChar('\"');
        }
    }

    public static int nameValueLength(NameValue nvp) {
        if (nvp == null) {
            return 0;
        }
        int length = nvp.getName().length();
        String value = nvp.getValue();
        if (value != null) {
            // Name ab with value cde gives 2 + 3 + 3 = 8, which is used here as a capacity hint.
            return length + 3 + value.length();
        }
        return length;
    }

    public static void formatNameValue(TextBuffer buffer, NameValue nvp, boolean quote) {
        Preconditions.notNull(nvp, "Name / value pair");
        int nameValueLength = nameValueLength(nvp);
        buffer.ensureCapacity(nameValueLength);
        buffer.appendText(nvp.getName());
        String value = nvp.getValue();
        if (value != null) {
            buffer.appendChar('=');
            formatValue(buffer, value, quote);
        }
    }
}
