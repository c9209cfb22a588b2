// Stands for the PDF library's Document: the page sequence, its page size and margins; content
// is added to the current page and the writer turns it into a file on close.
package app.richtext;

import java.util.ArrayList;

/**
 * A document of pages. open() starts the first page; newPage() ends the current page when it has
 * content and starts the next one in the current page size.
 */
public class PdfPage {
    public PageSize pageSize;
    public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float marginBottom;
    public final ArrayList<Page> pages = new ArrayList<>();
    public boolean opened;
    public boolean closed;

    /** One page: its box, its content stream and the pictures it draws. */
    public static final class Page {
        public final float width;
        public final float height;
        public final StringBuilder content = new StringBuilder();
        public final ArrayList<PdfDocument> images = new ArrayList<>();
        /** Fill opacities (0-1) used by the content, named /GS0, /GS1, ... */
        public final ArrayList<Float> opacities = new ArrayList<>();
        /** Base fonts used by the content, named /F0, /F1, ... */
        public final ArrayList<String> fonts = new ArrayList<>();

        Page(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public boolean isEmpty() {
            return content.length() == 0;
        }

        /** The resource name of the base font, added when first used. */
        public String fontName(String baseFont) {
            int i = fonts.indexOf(baseFont);
            if (i < 0) {
                fonts.add(baseFont);
                i = fonts.size() - 1;
            }
            return "F" + i;
        }

        /** The resource name of a graphics state with this fill opacity. */
        public String opacityName(float opacity) {
            int i = opacities.indexOf(opacity);
            if (i < 0) {
                opacities.add(opacity);
                i = opacities.size() - 1;
            }
            return "GS" + i;
        }
    }

    public PdfPage() {
        this(PageSizes.defaultSize);
    }

    public PdfPage(PageSize pageSize) {
        this.pageSize = pageSize;
        this.marginLeft = 36;
        this.marginRight = 36;
        this.marginTop = 36;
        this.marginBottom = 36;
    }

    /** The size for pages started from now on. */
    public void setPageSize(PageSize size) {
        this.pageSize = size;
    }

    public void setMargins(float left, float right, float top, float bottom) {
        marginLeft = left;
        marginRight = right;
        marginTop = top;
        marginBottom = bottom;
    }

    public void open() {
        if (!opened) {
            opened = true;
            startPage();
        }
    }

    /** Ends the current page if it has content; a following add goes onto a fresh page. */
    public boolean newPage() {
        if (!opened || closed) {
            return false;
        }
        if (currentPage().isEmpty()) {
            // An empty page takes the page size now in force.
            pages.remove(pages.size() - 1);
        }
        startPage();
        return true;
    }

    public Page currentPage() {
        if (pages.isEmpty()) {
            startPage();
        }
        return pages.get(pages.size() - 1);
    }

    /** The 1-based number of the current page. */
    public int getPageNumber() {
        return pages.size();
    }

    private void startPage() {
        pages.add(new Page(pageSize.getWidth(), pageSize.getHeight()));
    }

    /**
     * Adds a picture at its absolute position (or at the top-left margin corner when it has
     * none), drawn at its scaled size.
     */
    public boolean add(Object element) throws ElementException {
        if (closed) {
            throw new ElementException("The document has been closed. You can't add any Elements.");
        }
        open();
        if (!(element instanceof PdfDocument)) {
            throw new ElementException("Only pictures can be added to a page directly");
        }
        PdfDocument image = (PdfDocument) element;
        Page page = currentPage();
        float x = Float.isNaN(image.absoluteX) ? marginLeft : image.absoluteX;
        float y = Float.isNaN(image.absoluteY) ? page.height - marginTop - image.scaledHeight : image.absoluteY;
        int index = page.images.indexOf(image);
        if (index < 0) {
            page.images.add(image);
            index = page.images.size() - 1;
        }
        page.content.append(String.format(java.util.Locale.ROOT, "q %.3f 0 0 %.3f %.3f %.3f cm /Im%d Do Q\n",
                image.scaledWidth, image.scaledHeight, x, y, index));
        return true;
    }

    public void close() {
        if (!closed && opened && pages.size() > 1 && currentPage().isEmpty()) {
            pages.remove(pages.size() - 1);
        }
        closed = true;
    }
}
