// Stands for a machine-named multi-purpose class, by kind: 1 the Navigation app bar configuration
// (AppBarConfiguration: top-level destination ids and the drawer); 17 the PDF maker that turns
// page images into a PDF file (one picture per page, optional page labels and a watermark).
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.preference.PreferenceManager;

import app.core.Page;
import app.pdf.PdfFileCallback;
import app.pdf.PdfPageRenderer;
import app.richtext.BorderStyle;
import app.richtext.PageSize;
import app.richtext.PageSizes;
import app.richtext.PdfPage;
import app.richtext.RgbColor;
import navigation.Destination;
import paging.ContextHolder;
import writer.FontHolder;
import writer.FontMetrics;
import writer.PdfFont;

/**
 * Kind 1: C unused, D the drawer (or null), topLevelIds the top-level destinations. Kind 17: C
 * the Context, D its ContextHolder.
 */
public class l_2 {
    public final int kind;
    public Object C;
    public Object D;
    public Set<Integer> topLevelIds;

    /** An app bar configuration: the top-level destination ids and the drawer layout (or null). */
    public l_2(int kind, Set<Integer> topLevelIds, Object openable) {
        this.kind = kind;
        this.topLevelIds = topLevelIds;
        this.D = openable;
    }

    /** A context-bound helper; kind 17 makes PDF files. */
    public l_2(Context context, int kind) {
        this.kind = kind;
        this.C = context;
        this.D = new ContextHolder(context);
    }

    /** True when the destination is one of the top-level destinations. */
    public boolean r(Destination destination) {
        return destination != null && topLevelIds != null && topLevelIds.contains(destination.id);
    }

    // ---- kind 17: PDF

    /**
     * Makes name.pdf in the export folder from the page images, in order, and hands the file (null
     * on failure) to callback. A non-empty label is drawn across every page as a watermark.
     * Quality is the compression level: 0-9, or -1 for the default.
     */
    public void g(List pages, String name, int quality, String label, PdfFileCallback callback) throws IOException {
        ContextHolder holder = (ContextHolder) D;
        String fileName = name == null || name.isEmpty() ? "document" : name.replaceAll("[\\\\/:*?\"<>|]", "_");
        File file = new File(holder.getExportDirectory(), fileName + ".pdf");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences((Context) C);
        PdfPage document = new PdfPage(PageSizes.defaultSize);
        document.setMargins(margin(prefs, "pdf_left_margin"), margin(prefs, "pdf_right_margin"),
                margin(prefs, "pdf_top_margin"), margin(prefs, "pdf_bottom_margin"));
        FontHolder writer = new FontHolder(document, file);
        writer.compressionLevel = quality >= 0 && quality <= 9 ? quality : -1;
        h(pages, new AtomicInteger(0), quality, "portrait", null, new PdfPage[]{document},
                new FontHolder[]{writer}, label, new File[]{file}, callback);
    }

    private static float margin(SharedPreferences prefs, String key) {
        try {
            return Math.max(0, prefs.getInt(key, 0));
        } catch (ClassCastException e) {
            return 0;
        }
    }

    /**
     * Places page number counter of pageList (through PdfPageRenderer, which calls back here for
     * the next one); once all are placed, writes the file and hands it to callback.
     */
    public void h(List pageList, AtomicInteger counter, int quality, String orientation, PageSize pageSize,
            PdfPage[] pages, FontHolder[] fonts, String label, File[] files, PdfFileCallback callback) throws IOException {
        if (counter.get() >= pageList.size()) {
            fonts[0].close();
            callback.onFileReady(files[0]);
            return;
        }
        Object item = pageList.get(counter.get());
        byte[] bytes = readImage(item);
        new PdfPageRenderer(this, callback, quality, orientation, pages, pageSize, fonts, pageList, label, counter, files)
                .handleConvertedPdf(bytes);
    }

    /**
     * The image of a page (a Page, File or path) as JPEG at the image quality chosen for sharing
     * ("share_file_quality", default 70); null when it can't be read. A page picked by its path
     * (the share screen's selection) has no document and names its file itself.
     */
    private byte[] readImage(Object item) {
        File file;
        if (item instanceof Page) {
            Page page = (Page) item;
            file = new File(page.documentId > 0 ? page.getImagePath((Context) C) : page.imageName);
        } else if (item instanceof File) {
            file = (File) item;
        } else {
            file = new File(String.valueOf(item));
        }
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, ((ContextHolder) D).getIntPreference(70, "share_file_quality"), out);
        return out.toByteArray();
    }

    /**
     * Draws text as a watermark: turned along the page diagonal through the page centre, as large
     * as fits the diagonal (at most 60 x scale), in the colour and opacity given.
     */
    public static void e(String text, RgbColor color, PdfFont canvas, FontMetrics area, PageSize pageSize, float scale) {
        float width = pageSize.getWidth();
        float height = pageSize.getHeight();
        double diagonal = Math.sqrt(width * width + height * height);
        BorderStyle style = new BorderStyle(1, -1, 1, color);
        float size = area.fitSize(text, style, (float) (diagonal * 0.8), 60f * scale);
        float textWidth = PdfFont.textWidth(text, style, size);
        float degrees = (float) Math.toDegrees(Math.atan2(height, width));
        double rad = Math.toRadians(degrees);
        // Start so that the line's middle (half its width along, half the cap height across) is
        // at the page centre.
        float half = textWidth / 2f;
        float rise = size * 0.35f;
        float x = (float) (width / 2f - half * Math.cos(rad) + rise * Math.sin(rad));
        float y = (float) (height / 2f - half * Math.sin(rad) - rise * Math.cos(rad));
        canvas.showText(text, style, size, color, x, y, degrees);
    }
    /**
     * The rollouts state of a config container (Remote Config's RolloutsStateFactory): one
     * assignment per affected parameter of each rollout, with the parameter's value in content.
     */
    public configupdate.ConfigUpdate j(configstorage.FileContent2 content) throws remoteconfig.update.ConfigException {
        java.util.ArrayList<configupdate.ConfigUpdate.Assignment> assignments = new java.util.ArrayList<>();
        try {
            org.json.JSONArray rollouts = content.rollouts;
            for (int i = 0; i < rollouts.length(); i++) {
                org.json.JSONObject rollout = rollouts.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                String variantId = rollout.getString("variantId");
                org.json.JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                for (int k = 0; k < keys.length(); k++) {
                    String key = keys.getString(k);
                    assignments.add(new configupdate.ConfigUpdate.Assignment(rolloutId, variantId, key,
                            content.defaults.optString(key, ""), content.templateVersion));
                }
            }
        } catch (org.json.JSONException e) {
            throw new remoteconfig.update.ConfigException("Exception parsing rollouts metadata to create RolloutsState.", e);
        }
        return new configupdate.ConfigUpdate(assignments);
    }
}
