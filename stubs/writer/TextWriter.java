// Stands for the PDF library's PdfPTable: a one-row table of text cells written at an absolute
// position on a page.
package writer;

import java.util.ArrayList;

import app.richtext.Annotation;
import app.richtext.BorderStyle;
import app.richtext.TextElement;

/**
 * Cells are laid out left to right over the total width, in proportion to the widths.
 */
public class TextWriter {
    public int[] widths;
    public float totalWidth;
    public boolean lockedWidth;
    /** Split flags of a nested table (split late, split rows). */
    public final boolean[] flags = {true, true};
    public boolean keepTogether;
    public final ArrayList<DocumentLayout> cells = new ArrayList<>();
    /** The height of the written rows. */
    public float totalHeight;

    public TextWriter(int columns) {
        this.widths = new int[Math.max(columns, 1)];
        java.util.Arrays.fill(widths, 1);
    }

    public void setWidths(int[] widths) {
        this.widths = widths.clone();
    }

    public void setTotalWidth(float width) {
        this.totalWidth = width;
    }

    public void addCell(DocumentLayout cell) {
        cells.add(cell);
        float height = 2 * cell.padding;
        for (Object o : cell.content) {
            if (o instanceof Annotation) {
                height += leading((Annotation) o, style((Annotation) o));
            }
        }
        totalHeight = Math.max(totalHeight, height);
    }

    /** The style of the paragraph's first styled text, else its own. */
    private static BorderStyle style(Annotation paragraph) {
        for (Object e : paragraph.flatten()) {
            if (e instanceof TextElement && ((TextElement) e).style != null) {
                return ((TextElement) e).style;
            }
        }
        return paragraph.style;
    }

    /** The paragraph's line height: its leading, or 1.5 times its text size when it sets none. */
    private static float leading(Annotation paragraph, BorderStyle style) {
        float leading = paragraph.measureHeight();
        return leading > 0 ? leading : 1.5f * (style == null || style.size == -1 ? 12f : style.size);
    }

    /**
     * Writes the row with its top-left corner at (x, yTop) on the canvas. Each paragraph line sits
     * in its cell by the paragraph's alignment.
     */
    public void writeAt(float x, float yTop, PdfFont canvas, boolean unused) {
        int sum = 0;
        for (int w : widths) {
            sum += w;
        }
        float cellX = x;
        for (int i = 0; i < cells.size(); i++) {
            DocumentLayout cell = cells.get(i);
            float cellWidth = totalWidth * widths[i % widths.length] / Math.max(sum, 1);
            float lineTop = yTop - cell.padding;
            for (Object o : cell.content) {
                if (!(o instanceof Annotation)) {
                    continue;
                }
                Annotation paragraph = (Annotation) o;
                BorderStyle style = style(paragraph);
                float size = style == null || style.size == -1 ? 12f : style.size;
                float leading = leading(paragraph, style);
                String text = paragraph.getText();
                float width = PdfFont.textWidth(text, style, size);
                float tx;
                if (paragraph.alignment == 1) {
                    tx = cellX + (cellWidth - width) / 2f;
                } else if (paragraph.alignment == 2) {
                    tx = cellX + cellWidth - cell.padding - width;
                } else {
                    tx = cellX + cell.padding;
                }
                // The baseline sits one line of leading below the top, less the descent.
                float baseline = lineTop - leading + size * 0.3f;
                canvas.showText(text, style, size, style == null ? null : style.color, tx, baseline, 0);
                lineTop -= leading;
            }
            cellX += cellWidth;
        }
    }
}
