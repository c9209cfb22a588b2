// Stands for the PDF library's PageSize constants.
package app.richtext;

public final class PageSizes {
    /** A4 in points. */
    public static final PageSize defaultSize = new PageSize(0, 0, 595, 842);

    private PageSizes() {
    }
}
