// Stands for the PDF library's MessageLocalization: error messages by key, with arguments.
package app.messages;

import java.util.HashMap;

public final class Messages {
    private static final HashMap<String, String> TEXTS = new HashMap<>();

    static {
        TEXTS.put("insertion.of.illegal.element.1", "Insertion of illegal Element: {1}");
    }

    private Messages() {
    }

    /** The message for key with {1} replaced by the argument; the key itself when unknown. */
    public static String format(String key, Object arg) {
        String text = TEXTS.get(key);
        if (text == null) {
            return key + " " + arg;
        }
        return text.replace("{1}", String.valueOf(arg));
    }
}
