// Stands for the PDF library's ColumnText area: the box on a page that a line of text is fitted
// into.
package writer;

import app.richtext.BorderStyle;

/**
 * A width x height box on one drawing surface.
 */
public class FontMetrics {
    public final PdfFont canvas;
    public final float width;
    public final float height;

    public FontMetrics(PdfFont canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** The largest size (at most max) at which text fits the given length. */
    public float fitSize(String text, BorderStyle style, float length, float max) {
        float at1 = PdfFont.textWidth(text, style, 1f);
        if (at1 <= 0) {
            return max;
        }
        return Math.min(max, length / at1);
    }
}
