// Stands for a library's entry parser (renamed): "key=value" -> PrefEntry (no '=' = key alone).
package app.util;

import app.preference.PrefEntry;

public final class PrefParser {
    private PrefParser() {
    }

    public static PrefEntry parse(String source) {
        int eq = source.indexOf('=');
        if (eq < 0) {
            return new PrefEntry(source, null);
        }
        return new PrefEntry(source.substring(0, eq), source.substring(eq + 1));
    }
}
