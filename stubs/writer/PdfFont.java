// Stands for the PDF library's PdfContentByte: the drawing surface of one page (text in the
// standard Type 1 fonts, with colour, opacity and rotation).
package writer;

import java.util.Locale;

import app.richtext.BorderStyle;
import app.richtext.PdfPage;
import app.richtext.RgbColor;

/**
 * Draws onto one page's content stream.
 */
public class PdfFont {
    /** Helvetica widths (1/1000 em) of the characters 32-126. */
    private static final short[] HELVETICA = {
            278, 278, 355, 556, 556, 889, 667, 191, 333, 333, 389, 584, 278, 333, 278, 278,
            556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 278, 278, 584, 584, 584, 556,
            1015, 667, 667, 722, 722, 667, 611, 778, 722, 278, 500, 667, 556, 833, 722, 778,
            667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 278, 278, 278, 469, 556,
            333, 556, 556, 500, 556, 556, 278, 556, 556, 222, 222, 500, 222, 833, 556, 556,
            556, 556, 333, 500, 278, 556, 500, 722, 500, 500, 500, 334, 260, 334, 584};

    public final PdfPage.Page page;

    public PdfFont(PdfPage.Page page) {
        this.page = page;
    }

    /** The area text is laid out in: a page of the given size. */
    public FontMetrics measure(float width, float height) {
        return new FontMetrics(this, width, height);
    }

    /** The width of text at the size, in points (Courier is fixed-width). */
    public static float textWidth(String text, BorderStyle style, float size) {
        boolean courier = style != null && style.family == 0;
        float units = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            units += courier ? 600 : c >= 32 && c <= 126 ? HELVETICA[c - 32] : 556;
        }
        return units * size / 1000f;
    }

    /**
     * Draws one line of text with its baseline start at (x, y), turned by degrees about that point.
     * A colour with alpha below 255 is drawn with that opacity.
     */
    public void showText(String text, BorderStyle style, float size, RgbColor color, float x, float y, float degrees) {
        String font = page.fontName(style != null ? style.baseFontName() : "Helvetica");
        StringBuilder sb = page.content;
        sb.append("q\n");
        if (color != null) {
            if (color.alpha < 255) {
                sb.append('/').append(page.opacityName(color.alpha / 255f)).append(" gs\n");
            }
            sb.append(color.toFillOperator()).append('\n');
        }
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        sb.append("BT\n/").append(font).append(String.format(Locale.ROOT, " %.2f Tf\n", size));
        sb.append(String.format(Locale.ROOT, "%.4f %.4f %.4f %.4f %.3f %.3f Tm\n", cos, sin, -sin, cos, x, y));
        sb.append('(').append(escape(text)).append(") Tj\nET\nQ\n");
    }

    /** The text as a PDF string body in WinAnsi, with \, ( and ) escaped. */
    private static String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '(' || c == ')') {
                sb.append('\\').append(c);
            } else if (c < 32) {
                sb.append(' ');
            } else if (c > 255) {
                sb.append('?');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
