package textsearch;

import java.util.Locale;

/**
 * Finds a search text inside a longer text, ignoring case.
 */
public final class TextMatcher {
    private TextMatcher() {
    }

    /** The index of query in text ignoring case, or -1 (also when either is null). */
    public static int indexOf(String text, String query) {
        if (text == null || query == null) return -1;
        return text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
    }
}
