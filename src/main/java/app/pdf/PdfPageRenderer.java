/*
 * Places one converted page image into a PDF page and then hands off to the next step.
 * handleConvertedPdf parses the bytes into an element and sets its compression level. It sizes
 * pages[0] by orientation, then scales the element to fit inside the margins and centers it. It
 * optionally writes a page-number line and a title, increments the shared counter and passes all
 * state to environment.h. Any failure, including null bytes, dismisses the ContextHolder, shows an
 * error and gives the callback null.
 */
package app.pdf;

import com.galdetro.documentscanner.R;
import prefs.PrefsHelper;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import paging.ContextHolder;
import app.richtext.Annotation;
import app.richtext.BorderStyle;
import app.richtext.ElementGroup;
import app.richtext.PageSize;
import app.richtext.PageSizes;
import app.richtext.PdfDocument;
import app.richtext.PdfPage;
import app.richtext.RgbColor;
import writer.DocumentLayout;
import writer.FontHolder;
import writer.FontMetrics;
import writer.PdfFont;
import writer.TextWriter;

public final class PdfPageRenderer {
    /**
     * Its C field is read as the Context and its D field as the ContextHolder.
     */
    public final com.google.android.gms.internal.auth.l_2 environment;
    public final PdfFileCallback callback;
    /**
     * Compression level for the parsed element; only 0 through 9 are applied, and anything else
     * becomes -1.
     */
    public final int quality;
    /**
     * Compared exactly against "portrait" and "landscape". Any other value sizes the page from the
     * element itself, and null ends in the failure handler.
     */
    public final String orientation;
    /**
     * Only pages[0] is sized, filled and written to here; the whole array is passed on to
     * environment.h.
     */
    public final PdfPage[] pages;
    /**
     * Optional. When null, portrait and landscape use PageSizes.defaultSize, and other
     * orientations use the parsed element's bounds.
     */
    public final PageSize pageSize;
    /**
     * fonts[0] supplies the page-number font, the first value shown in the label and the title
     * font.
     */
    public final FontHolder[] fonts;
    /**
     * Its size fills the second value of the page-number label; the list itself is passed on
     * unchanged.
     */
    public final List pageList;
    /**
     * Title text; null or empty skips the title step.
     */
    public final String label;
    /**
     * Incremented once per page placed without error, just before the hand-off.
     */
    public final AtomicInteger counter;
    public final File[] files;

    /**
     * Only stores the state that handleConvertedPdf reads; no values are checked here.
     */
    public PdfPageRenderer(com.google.android.gms.internal.auth.l_2 environment, PdfFileCallback callback, int quality, String orientation, PdfPage[] pages, PageSize pageSize, FontHolder[] fonts, List pageList,
            String label, AtomicInteger counter, File[] files) {
        this.environment = environment;
        this.callback = callback;
        this.quality = quality;
        this.orientation = orientation;
        this.pages = pages;
        this.pageSize = pageSize;
        this.fonts = fonts;
        this.pageList = pageList;
        this.label = label;
        this.counter = counter;
        this.files = files;
    }

    /**
     * The outcome is either a hand-off to environment.h or a null passed to the callback, never
     * both.
     */
    public final void handleConvertedPdf(byte[] pdfBytes) {
        String orientation = this.orientation;
        FontHolder[] fonts = this.fonts;
        AtomicInteger counter = this.counter;
        File[] files = this.files;
        com.google.android.gms.internal.auth.l_2 environment = this.environment;
        // The Context and ContextHolder come from casts of environment's C and D fields, so a
        // mismatched type throws before any other step.
        Context context = (Context) environment.C;
        PdfFileCallback callback = this.callback;
        ContextHolder contextHolder = (ContextHolder) environment.D;
        // Null bytes mean the page conversion failed. The holder is dismissed and a fixed message
        // is shown. The callback then gets null without any hand-off.
        if (pdfBytes == null) {
            contextHolder.dismiss();
            contextHolder.showMessage("There was some error converting a document page to PDF.");
            callback.onFileReady(null);
        } else {
            // Each labeled block below is left by break with error set, and all of them fall
            // through to the shared failure handler at the end of this branch. Only the hand-off
            // returns early.
            Throwable error;
            readPdf: {
                PdfDocument document;
                try {
                    document = PdfDocument.fromBytes(pdfBytes);
                    // Throws NullPointerException if fromBytes returned null, which sends that
                    // case to the failure handler as well.
                    document.getClass();
                } catch (Throwable ex) {
                    error = ex;
                    break readPdf;
                }
                int quality = this.quality;
                setQuality: {
                    // Levels 0 to 9 are copied through; for example, a quality of 12 or -3 becomes
                    // -1.
                    if (quality >= 0 && quality <= 9) {
                        try {
                            document.compressionLevel = quality;
                        } catch (Throwable ex) {
                            error = ex;
                            break setQuality;
                        }
                    } else {
                        try {
                            document.compressionLevel = -1;
                        } catch (Throwable ex) {
                            error = ex;
                            break setQuality;
                        }
                    }
                    boolean isPortrait;
                    try {
                        // contentEquals on a null orientation throws, which also reaches the
                        // failure handler.
                        isPortrait = orientation.contentEquals("portrait");
                    } catch (Throwable ex) {
                        error = ex;
                        break setQuality;
                    }
                    // Default used by both portrait and landscape when no pageSize was given.
                    PageSize size = PageSizes.defaultSize;
                    PdfPage[] pages = this.pages;
                    PageSize pageSize = this.pageSize;
                    orient: {
                        if (isPortrait) {
                            try {
                                pages[0].setPageSize(pageSize != null ? pageSize : size);
                            } catch (Throwable ex) {
                                error = ex;
                                break setQuality;
                            }
                        } else {
                            boolean isLandscape;
                            try {
                                isLandscape = orientation.contentEquals("landscape");
                            } catch (Throwable ex) {
                                error = ex;
                                break setQuality;
                            }
                            if (isLandscape) {
                                try {
                                    PdfPage page = pages[0];
                                    if (pageSize != null) {
                                        size = pageSize;
                                    }
                                    float left = size.left;
                                    float bottom = size.bottom;
                                    float right = size.right;
                                    float top = size.top;
                                    // Rebuilds the size with its edges passed as bottom, left,
                                    // top, right, and advances the rotation by a quarter turn.
                                    PageSize rotated = new PageSize(bottom, left, top, right);
                                    int angle = (size.rotation + 90) % 360;
                                    rotated.rotation = angle;
                                    // Keeps only the three quarter-turn values. For example,
                                    // rotation 0 becomes 90 and 270 wraps to 0. A stored 45 gives
                                    // 135, which is reset to 0.
                                    if (angle != 90 && angle != 180 && angle != 270) {
                                        rotated.rotation = 0;
                                    }
                                    page.setPageSize(rotated);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break orient;
                                }
                            } else {
                                try {
                                    // Neither portrait nor landscape: without a pageSize, the
                                    // parsed element's own bounds become the page size.
                                    pages[0].setPageSize(pageSize != null ? pageSize : document);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break orient;
                                }
                            }
                        }
                        float scale;
                        PdfFont font;
                        String pageNumber;
                        try {
                            // Fit the page image inside the margins and center it
                            float pageWidth = pages[0].pageSize.getWidth();
                            PdfPage page = pages[0];
                            // Usable width and height are the page size minus the margins on each
                            // side.
                            float contentWidth = pageWidth - page.marginLeft - page.marginRight - 0;
                            float pageHeight = pages[0].pageSize.getHeight();
                            PdfPage page1 = pages[0];
                            float contentHeight = pageHeight - page1.marginTop - page1.marginBottom;
                            // Resetting to 100 percent makes scaledWidth and scaledHeight the
                            // natural size, so the two ratios below are relative to it.
                            document.scalePercent(100.0F);
                            float scaleX = contentWidth * 100.0F / document.scaledWidth;
                            float scaleY = contentHeight * 100.0F / document.scaledHeight;
                            // Takes the smaller percentage so both sides fit. A 1000 by 1000
                            // element in a 500 by 700 area gives 50 and 70, so it is drawn at 50
                            // percent, 500 by 500.
                            document.scalePercent(!(scaleX < scaleY) ? scaleY : scaleX);
                            document.spacing = 0.0F;
                            // Centers on the whole page, not on the margin area; for example, page
                            // width 595 and scaled width 500 give offsetX 47.5.
                            float offsetX = (pages[0].pageSize.getWidth() - document.scaledWidth) / 2.0F;
                            float offsetY = (pages[0].pageSize.getHeight() - document.scaledHeight) / 2.0F;
                            pages[0].newPage();
                            pages[0].open();
                            document.absoluteX = offsetX;
                            document.absoluteY = offsetY;
                            pages[0].add(document);
                            // Larger page side divided by 650; a 595 by 842 page gives 842 / 650,
                            // about 1.295.
                            scale = Math.max(pages[0].pageSize.getWidth(), pages[0].pageSize.getHeight()) / 650.0F;
                            font = fonts[0].getFont();
                            pageNumber = "0";
                            contextHolder.getClass();
                            try {
                                // Any exception while reading the preference is swallowed, leaving
                                // "0", which turns the page-number line off.
                                pageNumber = PrefsHelper.getPreferences((Context) contextHolder.host).getString("pdf_page_number", "0");
                            } catch (Exception ex) {
                            }
                        } catch (Throwable ex) {
                            error = ex;
                            break orient;
                        }
                        int mode;
                        try {
                            // A non-numeric stored value throws here and fails the whole page
                            // rather than just skipping the number.
                            mode = Integer.parseInt(pageNumber);
                        } catch (Throwable ex) {
                            error = ex;
                            break orient;
                        }
                        List pageList = this.pageList;
                        placeText: {
                            addTitle: {
                                skipTitle: {
                                    // Mode 0 or below skips straight to the title step; positive
                                    // modes first write the page-number line.
                                    if (mode > 0) {
                                        createText: {
                                            TextWriter writer;
                                            PdfPage page;
                                            try {
                                                // A one-column table whose width is then set to the
                                                // full page width and locked.
                                                writer = new TextWriter(0);
                                                writer.setWidths(new int[]{1});
                                                page = pages[0];
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break createText;
                                            }
                                            measure: {
                                                PageSize pageBox;
                                                try {
                                                    pageBox = page.pageSize;
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break measure;
                                                }
                                                try {
                                                    writer.setTotalWidth(pageBox.getWidth());
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break createText;
                                                }
                                                int fontSize;
                                                try {
                                                    writer.lockedWidth = true;
                                                    // Truncated to int: with scale 1.295, 14 times it is
                                                    // 18.13, giving size 18.
                                                    fontSize = (int) (14.0F * scale);
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break measure;
                                                }
                                                BorderStyle border;
                                                DocumentLayout layout;
                                                try {
                                                    RgbColor color = new RgbColor(80, 80, 80);
                                                    // Style for the label text, built from fontSize and
                                                    // a grey of 80, 80, 80.
                                                    border = new BorderStyle(2, fontSize, 0, color);
                                                    layout = new DocumentLayout();
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break createText;
                                                }
                                                layoutText: {
                                                    try {
                                                        TextWriter existing = layout.table;
                                                        // If the layout already holds a table, its first two
                                                        // flags are cleared before the padding of 5 is set.
                                                        if (existing != null) {
                                                            boolean[] flags = existing.flags;
                                                            flags[0] = false;
                                                            flags[1] = false;
                                                        }
                                                        layout.padding = 5;
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                        break layoutText;
                                                    }
                                                    Resources resources;
                                                    FontHolder fontHolder;
                                                    try {
                                                        resources = context.getResources();
                                                        fontHolder = fonts[0];
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                        break createText;
                                                    }
                                                    int fontId;
                                                    try {
                                                        fontId = fontHolder.descriptor.index;
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                        break layoutText;
                                                    }
                                                    Integer fontIdValue;
                                                    Integer pageCount;
                                                    try {
                                                        fontIdValue = Integer.valueOf(fontId);
                                                        pageCount = Integer.valueOf(pageList.size());
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                        break createText;
                                                    }
                                                    Annotation annotation;
                                                    textLabel: {
                                                        try {
                                                            // The label's first value is
                                                            // fonts[0].descriptor.index and its second is
                                                            // pageList.size().
                                                            String text = resources.getString(R.string.pdf_page_label, fontIdValue, pageCount);
                                                            ElementGroup group = new ElementGroup(text, border);
                                                            annotation = new Annotation();
                                                            annotation.addChild(group);
                                                            annotation.alignment = 0;
                                                            // Alignment defaults to 0. Modes 2 and 5 set 1 and
                                                            // leave this block at once, modes 3 and 6 set 2, and
                                                            // all others keep 0.
                                                            if (mode == 2 || mode == 5) {
                                                                annotation.alignment = 1;
                                                                break textLabel;
                                                            }
                                                        } catch (Throwable ex) {
                                                            error = ex;
                                                            break addTitle;
                                                        }
                                                        if (mode == 3 || mode == 6) {
                                                            try {
                                                                annotation.alignment = 2;
                                                            } catch (Throwable ex) {
                                                                error = ex;
                                                                // Leaves through the outermost block, but still
                                                                // lands in the same failure handler.
                                                                break readPdf;
                                                            }
                                                        }
                                                    }
                                                    try {
                                                        // Drops any previous table and content so the cell
                                                        // holds only this annotation.
                                                        if (layout.table != null) {
                                                            layout.table = null;
                                                            layout.content.clear();
                                                        }
                                                        if ((Object) annotation instanceof TextWriter) {
                                                            ((TextWriter) (Object) annotation).keepTogether = false;
                                                        }
                                                        layout.content.add(annotation);
                                                        layout.border = 0;
                                                        // The cell, with its border set to 0, becomes the
                                                        // writer's content, and totalHeight below is read
                                                        // after adding it.
                                                        writer.addCell(layout);
                                                        // With scale 1.295 the gap is (int) 12.95, so 12.
                                                        int gap = (int) (10.0F * scale);
                                                        float baseY = writer.totalHeight;
                                                        float gapF = gap;
                                                        float topY = baseY + gapF;
                                                        float shiftX;
                                                        // Horizontal shift by mode: 2 and 5 give 0, 1 and 4
                                                        // give the gap, 3 and 6 give minus the gap, and
                                                        // anything else gives 0.
                                                        if (mode == 2 || mode == 5) {
                                                            shiftX = 0.0F;
                                                        } else if (mode == 1 || mode == 4) {
                                                            shiftX = gapF;
                                                        } else if (mode == 3 || mode == 6) {
                                                            shiftX = gap * -1;
                                                        } else {
                                                            shiftX = 0.0F;
                                                        }
                                                        // Modes above 3 use the page height minus the gap as the vertical position
                                                        writer.writeAt(shiftX, mode > 3 ? pages[0].pageSize.getHeight() - gapF : topY, font, true);
                                                        // Success continues with the title step after this
                                                        // block.
                                                        break skipTitle;
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when a step of the page-number block
                                        // failed; error is set and control goes on to the failure
                                        // handler.
                                        break placeText;
                                    }
                                }
                                // Title step, reached for mode 0 or below, or after the
                                // page-number line was written.
                                String title = label;
                                if (title != null) {
                                    try {
                                        if (!title.isEmpty()) {
                                            PdfFont titleFont = fonts[0].getFont();
                                            // Metrics come from fonts[0]'s font measured against
                                            // the page width and height. They go into the static e
                                            // call together with the title, a grey colour and
                                            // scale.
                                            FontMetrics metrics = titleFont.measure(pages[0].pageSize.getWidth(), pages[0].pageSize.getHeight());
                                            com.google.android.gms.internal.auth.l_2.e(title,
                                                    new RgbColor(110, 110, 110, 230), titleFont, metrics, pages[0].pageSize, scale);
                                        }
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break addTitle;
                                    }
                                }
                                try {
                                    // Counts this page as placed before the hand-off.
                                    counter.set(counter.get() + 1);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break addTitle;
                                }
                                try {
                                    // Hands the same arrays, list, counter and settings on and
                                    // returns, so the failure handler and callback below are
                                    // skipped. If this call throws, they run instead.
                                    environment.h(pageList, counter, quality, orientation, pageSize, pages, fonts, title, files, callback);
                                    return;
                                } catch (Throwable ex) {
                                    error = ex;
                                }
                            }
                        }
                    }
                }
            }
            // Shared failure handler for every error above. It dismisses the holder, shows the
            // error_pdf string, prints the stack trace and reports null to the callback.
            contextHolder.dismiss();
            contextHolder.showError(context.getString(R.string.error_pdf));
            error.printStackTrace();
            callback.onFileReady(null);
        }
    }
}
