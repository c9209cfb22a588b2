// Stands for the PDF library's PdfPCell: one table cell holding elements, with padding and border.
package writer;

import java.util.ArrayList;

/**
 * Content is a list of paragraphs; table is set only for a cell that nests a table.
 */
public class DocumentLayout {
    public TextWriter table;
    public float padding = 2;
    public final ArrayList content = new ArrayList();
    /** Border sides as bit flags; 0 draws none. */
    public int border = 15;

    public DocumentLayout() {
    }
}
