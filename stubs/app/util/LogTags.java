// Stands for the transport runtime's Logging tag helper (renamed).
package app.util;

public final class LogTags {
    private LogTags() {
    }

    /** The log tag for name, kept within Android's 23-character limit. */
    public static String tag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
