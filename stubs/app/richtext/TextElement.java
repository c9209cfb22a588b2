// Stands for the PDF library's Chunk: a run of text in one style.
package app.richtext;

import java.util.ArrayList;
import java.util.HashMap;

import app.fonts.FontRef;

/**
 * Text of one style; attributes and extras are optional maps of per-run settings.
 */
public class TextElement implements Element {
    public StringBuffer text;
    public BorderStyle style;
    public HashMap attributes;
    public HashMap extras;
    public FontRef font;
    /** The text as last read, dropped when the text changes. */
    public String cached;

    public TextElement(String text, BorderStyle style) {
        this.text = new StringBuffer(text == null ? "" : text);
        this.style = style;
    }

    public String getText() {
        if (cached == null) {
            cached = text.toString();
        }
        return cached;
    }

    public FontRef getFont() {
        return font;
    }

    public HashMap getExtras() {
        return extras;
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public ArrayList flatten() {
        ArrayList list = new ArrayList();
        list.add(this);
        return list;
    }

    @Override
    public boolean accept(ElementVisitor visitor) {
        try {
            visitor.visit(this);
            return true;
        } catch (ElementException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return getText();
    }
}
