// Stands for the page rendering of the AndroidPdfViewer library (pdfium, not served): draws the
// pages of the PDF files this app writes (JPEG pictures placed with cm/Do, lines of text) in Java.
package com.github.barteksc.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads a PDF file's page tree and draws each page at a given width: pictures (DCTDecode image
 * XObjects) where the content stream places them, and text shown with Tm/Tj in its fill colour
 * and opacity.
 */
public final class PdfFileReader {
    private static final Pattern NUMBER = Pattern.compile("-?[0-9.]+");
    private static final Pattern DRAW_IMAGE = Pattern.compile(
            "(-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) cm\\s*/(\\w+) Do");
    private static final Pattern TEXT = Pattern.compile("q\\s*(?:/(\\w+) gs\\s*)?(?:([0-9.]+) ([0-9.]+) ([0-9.]+) rg\\s*)?"
            + "BT\\s*/\\w+ ([0-9.]+) Tf\\s*(-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) (-?[0-9.]+) Tm\\s*"
            + "\\(((?:\\\\.|[^\\\\)])*)\\) Tj");

    private final byte[] data;
    private final String text;
    /** The page objects' numbers, in page order. */
    public final List<Integer> pages = new ArrayList<>();

    public PdfFileReader(File file) throws IOException {
        data = Files.readAllBytes(file.toPath());
        text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file: " + file);
        }
        String tree = body(reference(body(reference(text.substring(text.lastIndexOf("trailer")), "Root")), "Pages"));
        // Only the numbers listed in the root Pages node's /Kids are taken as pages, while pdfium
        // walks nested Pages nodes down to their leaves.
        Matcher kids = Pattern.compile("(\\d+) 0 R").matcher(tree.substring(tree.indexOf("/Kids"), tree.indexOf(']', tree.indexOf("/Kids"))));
        while (kids.find()) {
            pages.add(Integer.parseInt(kids.group(1)));
        }
    }

    /** The page's size in points: {width, height}. */
    public float[] pageSize(int index) {
        String page = body(pages.get(index));
        Matcher box = NUMBER.matcher(page.substring(page.indexOf("/MediaBox")));
        float[] values = new float[4];
        for (int i = 0; i < 4 && box.find(); i++) {
            values[i] = Float.parseFloat(box.group());
        }
        return new float[]{values[2] - values[0], values[3] - values[1]};
    }

    /** Draws page index on a white bitmap width pixels wide. */
    public Bitmap render(int index, int width) {
        float[] size = pageSize(index);
        float scale = width / size[0];
        int height = Math.max(1, Math.round(size[1] * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        String page = body(pages.get(index));
        // Only a single /Contents reference works here; a content-stream array, which pdfium
        // draws, throws IllegalStateException.
        String content = new String(stream(reference(page, "Contents")), StandardCharsets.ISO_8859_1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Only images placed by cm just before Do are drawn, with the matrix's scale and offset
        // alone, so rotation and skew are dropped, unlike pdfium.
        Matcher image = DRAW_IMAGE.matcher(content);
        while (image.find()) {
            byte[] jpeg = stream(reference(page, image.group(7)));
            Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (picture == null) {
                continue;
            }
            float w = Float.parseFloat(image.group(1));
            float h = Float.parseFloat(image.group(4));
            float x = Float.parseFloat(image.group(5));
            float y = Float.parseFloat(image.group(6));
            canvas.drawBitmap(picture, null, new RectF(x * scale, (size[1] - y - h) * scale,
                    (x + w) * scale, (size[1] - y) * scale), paint);
        }
        // Only text in the q, gs, rg, BT, Tf, Tm, Tj order matched here is drawn, and vector paths
        // are skipped, unlike pdfium.
        Matcher line = TEXT.matcher(content);
        while (line.find()) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int alpha = 255;
            if (line.group(1) != null) {
                Matcher ca = Pattern.compile("/ca ([0-9.]+)").matcher(body(reference(page, line.group(1))));
                alpha = ca.find() ? Math.round(Float.parseFloat(ca.group(1)) * 255) : 255;
            }
            if (line.group(2) != null) {
                textPaint.setColor(Color.argb(alpha, Math.round(Float.parseFloat(line.group(2)) * 255),
                        Math.round(Float.parseFloat(line.group(3)) * 255), Math.round(Float.parseFloat(line.group(4)) * 255)));
            } else {
                textPaint.setColor(Color.argb(alpha, 0, 0, 0));
            }
            textPaint.setTextSize(Float.parseFloat(line.group(5)) * scale);
            float cos = Float.parseFloat(line.group(6));
            float sin = Float.parseFloat(line.group(7));
            float x = Float.parseFloat(line.group(10));
            float y = Float.parseFloat(line.group(11));
            canvas.save();
            canvas.translate(x * scale, (size[1] - y) * scale);
            canvas.rotate((float) -Math.toDegrees(Math.atan2(sin, cos)));
            // Text uses Android's default typeface rather than the font the page selects, which
            // pdfium renders.
            canvas.drawText(line.group(12).replaceAll("\\\\(.)", "$1"), 0, 0, textPaint);
            canvas.restore();
        }
        return bitmap;
    }

    /** The number of the object that key refers to in dictionary ("/Key n 0 R"). */
    private static int reference(String dictionary, String key) {
        Matcher m = Pattern.compile("/" + key + " (\\d+) 0 R").matcher(dictionary);
        if (!m.find()) {
            throw new IllegalStateException("No /" + key + " in " + dictionary);
        }
        return Integer.parseInt(m.group(1));
    }

    /** The text of object id, from "obj" to "endobj" (a stream's dictionary only). */
    private String body(int id) {
        Matcher m = Pattern.compile("(?m)^" + id + " 0 obj\\b").matcher(text);
        if (!m.find()) {
            throw new IllegalStateException("No object " + id);
        }
        int end = text.indexOf("endobj", m.end());
        int stream = text.indexOf("stream", m.end());
        return text.substring(m.end(), stream >= 0 && stream < end ? stream : end);
    }

    /** The decoded data of stream object id (FlateDecode inflated, other filters left as stored). */
    private byte[] stream(int id) {
        String dictionary = body(id);
        Matcher m = Pattern.compile("(?m)^" + id + " 0 obj\\b").matcher(text);
        m.find();
        int start = text.indexOf("stream", m.end()) + "stream".length();
        if (text.charAt(start) == '\r') start++;
        if (text.charAt(start) == '\n') start++;
        Matcher length = Pattern.compile("/Length (\\d+)").matcher(dictionary);
        length.find();
        int count = Integer.parseInt(length.group(1));
        byte[] raw = new byte[count];
        System.arraycopy(data, start, raw, 0, count);
        if (!dictionary.contains("/FlateDecode")) {
            return raw;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(raw);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IllegalStateException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
