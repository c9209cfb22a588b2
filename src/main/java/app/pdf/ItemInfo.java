/*
 * Immutable record of a source handler, an integer code and a message. The only constructor leaves
 * label and hint null.
 */
package app.pdf;

import app.ads.bridge.MultiModeHandler;

public final class ItemInfo
{
    public final MultiModeHandler source;
    public final String label;
    public final String hint;
    public final int code;
    public final String message;

    public ItemInfo(MultiModeHandler source, int code, String message)
    {
        this.source = source;
        this.code = code;
        this.label = null;
        this.hint = null;
        this.message = message;
    }
}
