// Stands for the PDF library's PdfWriter: writes a document's pages (pictures, text, opacity
// states) as a PDF file, and hands out the drawing surface of the current page.
package writer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.Deflater;

import app.richtext.PdfDocument;
import app.richtext.PdfPage;

/**
 * Bound to one document and one output file; close() ends the document and writes the file.
 */
public class FontHolder {
    /** The page the writer is on: index is its 1-based number. */
    public static final class Descriptor {
        private final PdfPage document;
        public int index;

        Descriptor(PdfPage document) {
            this.document = document;
        }
    }

    public final PdfPage document;
    public final File file;
    public final Descriptor descriptor;

    public FontHolder(PdfPage document, File file) {
        this.document = document;
        this.file = file;
        this.descriptor = new Descriptor(document);
    }

    /** The drawing surface of the current page. */
    public PdfFont getFont() {
        descriptor.index = document.getPageNumber();
        return new PdfFont(document.currentPage());
    }

    /** Updates descriptor.index to the current page number and returns it. */
    public int getPageNumber() {
        descriptor.index = document.getPageNumber();
        return descriptor.index;
    }

    /** Closes the document and writes the file. */
    public void close() throws IOException {
        document.close();
        try (OutputStream out = new FileOutputStream(file)) {
            write(out);
        }
    }

    /** Compression level for content streams: 0-9, or -1 for the default. */
    public int compressionLevel = -1;

    /**
     * The whole file is built in an in-memory buffer and copied to the target only once every page
     * is done, whereas the library's writer streams each object to its output as pages are
     * finished.
     */
    void write(OutputStream target) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ArrayList<Integer> offsets = new ArrayList<>();
        ArrayList<PdfPage.Page> pages = document.pages;
        if (pages.isEmpty()) {
            // A PDF needs at least one page.
            document.open();
        }
        // Object numbers: 1 catalog, 2 page tree, then per page: page, content, images, fonts, states.
        int next = 3;
        int[] pageIds = new int[pages.size()];
        for (int p = 0; p < pages.size(); p++) {
            PdfPage.Page page = pages.get(p);
            pageIds[p] = next;
            next += 2 + page.images.size() + page.fonts.size() + page.opacities.size();
        }
        ascii(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        object(out, offsets, 1, "<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int id : pageIds) {
            kids.append(id).append(" 0 R ");
        }
        object(out, offsets, 2, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        for (int p = 0; p < pages.size(); p++) {
            PdfPage.Page page = pages.get(p);
            int id = pageIds[p];
            int contentId = id + 1;
            int imageBase = id + 2;
            int fontBase = imageBase + page.images.size();
            int stateBase = fontBase + page.fonts.size();
            StringBuilder resources = new StringBuilder("<< /ProcSet [/PDF /Text /ImageC /ImageB]");
            if (!page.images.isEmpty()) {
                resources.append(" /XObject <<");
                for (int i = 0; i < page.images.size(); i++) {
                    resources.append(" /Im").append(i).append(' ').append(imageBase + i).append(" 0 R");
                }
                resources.append(" >>");
            }
            if (!page.fonts.isEmpty()) {
                resources.append(" /Font <<");
                for (int i = 0; i < page.fonts.size(); i++) {
                    resources.append(" /F").append(i).append(' ').append(fontBase + i).append(" 0 R");
                }
                resources.append(" >>");
            }
            if (!page.opacities.isEmpty()) {
                resources.append(" /ExtGState <<");
                for (int i = 0; i < page.opacities.size(); i++) {
                    resources.append(" /GS").append(i).append(' ').append(stateBase + i).append(" 0 R");
                }
                resources.append(" >>");
            }
            resources.append(" >>");
            object(out, offsets, id, String.format(Locale.ROOT,
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %.2f %.2f] /Resources %s /Contents %d 0 R >>",
                    page.width, page.height, resources, contentId));
            byte[] content = page.content.toString().getBytes(StandardCharsets.ISO_8859_1);
            if (compressionLevel != 0) {
                byte[] packed = deflate(content, compressionLevel);
                stream(out, offsets, contentId, "<< /Length " + packed.length + " /Filter /FlateDecode >>", packed);
            } else {
                stream(out, offsets, contentId, "<< /Length " + content.length + " >>", content);
            }
            for (int i = 0; i < page.images.size(); i++) {
                PdfDocument image = page.images.get(i);
                String space = image.components == 1 ? "/DeviceGray" : image.components == 4 ? "/DeviceCMYK" : "/DeviceRGB";
                String decode = image.components == 4 ? " /Decode [1 0 1 0 1 0 1 0]" : "";
                stream(out, offsets, imageBase + i, "<< /Type /XObject /Subtype /Image /Width " + image.pixelWidth
                        + " /Height " + image.pixelHeight + " /ColorSpace " + space + decode
                        + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + image.jpeg.length + " >>", image.jpeg);
            }
            for (int i = 0; i < page.fonts.size(); i++) {
                // Each font is written as a bare Type 1 name with WinAnsi encoding and no embedded
                // font file or width table, unlike the library, which can embed fonts and writes
                // widths for them.
                object(out, offsets, fontBase + i, "<< /Type /Font /Subtype /Type1 /BaseFont /" + page.fonts.get(i)
                        + " /Encoding /WinAnsiEncoding >>");
            }
            for (int i = 0; i < page.opacities.size(); i++) {
                float a = page.opacities.get(i);
                object(out, offsets, stateBase + i, String.format(Locale.ROOT, "<< /Type /ExtGState /ca %.3f /CA %.3f >>", a, a));
            }
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder();
        table.append("xref\n0 ").append(offsets.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        ascii(out, table.toString());
        out.writeTo(target);
    }

    private static byte[] deflate(byte[] data, int level) {
        Deflater deflater = new Deflater(level < 0 || level > 9 ? Deflater.DEFAULT_COMPRESSION : level);
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            out.write(buf, 0, n);
        }
        deflater.end();
        return out.toByteArray();
    }

    private static void object(ByteArrayOutputStream out, ArrayList<Integer> offsets, int id, String body) throws IOException {
        mark(out, offsets, id);
        ascii(out, id + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void stream(ByteArrayOutputStream out, ArrayList<Integer> offsets, int id, String dict, byte[] data) throws IOException {
        mark(out, offsets, id);
        ascii(out, id + " 0 obj\n" + dict + "\nstream\n");
        out.write(data);
        ascii(out, "\nendstream\nendobj\n");
    }

    /** Objects are written in number order, so the offset of id goes at index id - 1. */
    private static void mark(ByteArrayOutputStream out, ArrayList<Integer> offsets, int id) {
        while (offsets.size() < id) {
            offsets.add(0);
        }
        offsets.set(id - 1, out.size());
    }

    private static void ascii(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
