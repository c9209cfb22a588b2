// Stands for HTTP core's CharArrayBuffer: a growable character buffer.
package text;

/**
 * Growable character buffer.
 */
public final class TextBuffer {
    private final StringBuilder buffer;

    public TextBuffer(int capacity) {
        buffer = new StringBuilder(capacity);
    }

    public void appendChar(char c) {
        buffer.append(c);
    }

    /** Appends text, or "null" when it is null. */
    public void appendText(String text) {
        buffer.append(text == null ? "null" : text);
    }

    /** Makes room for at least extra more characters. */
    public void ensureCapacity(int extra) {
        buffer.ensureCapacity(buffer.length() + extra);
    }

    public int length() {
        return buffer.length();
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
