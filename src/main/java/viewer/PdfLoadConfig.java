package viewer;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import contracts.ActivityCallback;

/**
 * Settings for loading one PDF file into a PDFView: the source (whose value is the File), the
 * gap between pages and the listeners. load() renders the file into the view.
 */
public final class PdfLoadConfig {
    public final PDFView view;
    public final motion.MotionCallback source;
    public ActivityCallback loadListener;
    public Object errorListener;
    public int spacing;
    /** Pages loaded by the last load(), -1 when it failed. */
    public int pageCount = -1;

    public PdfLoadConfig(PDFView view, motion.MotionCallback source) {
        this.view = view;
        this.source = source;
    }

    /** Renders the source file; a file that can't be read leaves the view empty and is logged. */
    public void load() {
        try {
            pageCount = view.load((File) source.value, spacing);
        } catch (Exception e) {
            pageCount = -1;
            e.printStackTrace();
        }
    }
}
