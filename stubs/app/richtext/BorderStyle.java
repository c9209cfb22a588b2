// Stands for the PDF library's Font: family, size, style and colour of text; -1 means "not set".
package app.richtext;

/**
 * Families: 0 Courier, 1 Helvetica, 2 Times; styles are bit flags (1 bold, 2 italic).
 */
public class BorderStyle implements Comparable<BorderStyle> {
    public int family;
    public float size;
    public int style;
    public RgbColor color;

    public BorderStyle() {
        this(-1, -1, -1, null);
    }

    public BorderStyle(int family, float size, int style, RgbColor color) {
        this.family = family;
        this.size = size;
        this.style = style;
        this.color = color;
    }

    /** True when nothing is set, so the style adds nothing to another one. */
    public boolean isResolved() {
        return family == -1 && size == -1 && style == -1 && color == null;
    }

    /** This style with the values other sets laid over it. */
    public BorderStyle resolveWidth(BorderStyle other) {
        if (other == null) {
            return this;
        }
        int fam = other.family != -1 ? other.family : family;
        float sz = other.size != -1 ? other.size : size;
        int st = style;
        if (other.style != -1) {
            st = style == -1 ? other.style : style | other.style;
        }
        RgbColor col = other.color != null ? other.color : color;
        return new BorderStyle(fam, sz, st, col);
    }

    /** The PDF base font for the family and style. */
    public String baseFontName() {
        boolean bold = style != -1 && (style & 1) != 0;
        boolean italic = style != -1 && (style & 2) != 0;
        switch (family) {
            case 0:
                return "Courier" + (bold ? (italic ? "-BoldOblique" : "-Bold") : (italic ? "-Oblique" : ""));
            case 2:
                return bold ? (italic ? "Times-BoldItalic" : "Times-Bold") : (italic ? "Times-Italic" : "Times-Roman");
            default:
                return "Helvetica" + (bold ? (italic ? "-BoldOblique" : "-Bold") : (italic ? "-Oblique" : ""));
        }
    }

    @Override
    public int compareTo(BorderStyle other) {
        if (other == null) {
            return -1;
        }
        if (family != other.family) {
            return 1;
        }
        if (size != other.size) {
            return 2;
        }
        if (style != other.style) {
            return 3;
        }
        if (color == null ? other.color != null : !color.equals(other.color)) {
            return 4;
        }
        return 0;
    }
}
