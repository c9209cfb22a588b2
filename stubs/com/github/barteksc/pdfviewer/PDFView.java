// Stands for com.github.barteksc.pdfviewer.PDFView (the AndroidPdfViewer library, not served):
// a small view that shows a PDF file's pages, drawn by PdfFileReader.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows every page of a PDF file, one under another at the view's width with a gap between
 * pages, and scrolls vertically by dragging.
 */
public class PDFView extends View {

    /** The rendered pages, top to bottom. */
    public final List<Bitmap> pages = new ArrayList<>();
    public File file;
    public int spacingPx;
    private float lastY;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Renders the file's pages at width pixels wide (the view's width, or the screen's before
     * layout) and returns the page count.
     */
    public int load(File file, int spacingDp) throws IOException {
        this.file = file;
        this.spacingPx = Math.round(spacingDp * getResources().getDisplayMetrics().density);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        List<Bitmap> rendered = new ArrayList<>();
        // The platform PdfRenderer (pdfium) is not there under Robolectric: pages are drawn in Java.
        PdfFileReader reader = new PdfFileReader(file);
        for (int i = 0; i < reader.pages.size(); i++) {
            rendered.add(reader.render(i, width));
        }
        pages.clear();
        pages.addAll(rendered);
        scrollTo(0, 0);
        invalidate();
        return pages.size();
    }

    public int getPageCount() {
        return pages.size();
    }

    /** Total height of the pages and the gaps between them. */
    public int contentHeight() {
        int height = 0;
        for (Bitmap page : pages) height += page.getHeight() + spacingPx;
        return Math.max(0, height - spacingPx);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 0;
        for (Bitmap page : pages) {
            canvas.drawBitmap(page, (getWidth() - page.getWidth()) / 2f, top, null);
            top += page.getHeight() + spacingPx;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int maxScroll = Math.max(0, contentHeight() - getHeight());
                int target = Math.round(getScrollY() + lastY - event.getY());
                scrollTo(0, Math.max(0, Math.min(maxScroll, target)));
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
