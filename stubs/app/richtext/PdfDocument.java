// Stands for the PDF library's Image: a JPEG picture placed on a page, with its natural size in
// points (1 pixel = 1 point) and a scale.
package app.richtext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * The box is the picture at 100 percent; scaledWidth/scaledHeight follow scalePercent.
 */
public class PdfDocument extends PageSize {
    /** JPEG data as written into the PDF. */
    public final byte[] jpeg;
    public final int pixelWidth;
    public final int pixelHeight;
    /** Colour components: 1 grey, 3 RGB, 4 CMYK. */
    public final int components;
    public int compressionLevel = -1;
    public float scaledWidth;
    public float scaledHeight;
    public float spacing;
    public float absoluteX = Float.NaN;
    public float absoluteY = Float.NaN;

    private PdfDocument(byte[] jpeg, int width, int height, int components) {
        super(0, 0, width, height);
        this.jpeg = jpeg;
        this.pixelWidth = width;
        this.pixelHeight = height;
        this.components = components;
        this.scaledWidth = width;
        this.scaledHeight = height;
    }

    /**
     * A picture from encoded image bytes. JPEG data is kept as it is; any other format Android can
     * decode is re-encoded as JPEG. Throws IllegalArgumentException for unreadable data.
     */
    public static PdfDocument fromBytes(byte[] bytes) {
        int[] info = jpegInfo(bytes);
        if (info != null) {
            return new PdfDocument(bytes, info[0], info[1], info[2]);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("Unreadable image data");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        info = jpegInfo(jpeg);
        if (info == null) {
            return new PdfDocument(jpeg, bitmap.getWidth(), bitmap.getHeight(), 3);
        }
        return new PdfDocument(jpeg, info[0], info[1], info[2]);
    }

    /** Width, height and components from the JPEG's frame header; null when not a JPEG. */
    static int[] jpegInfo(byte[] b) {
        if (b == null || b.length < 4 || (b[0] & 0xff) != 0xff || (b[1] & 0xff) != 0xd8) {
            return null;
        }
        int i = 2;
        while (i + 9 < b.length) {
            if ((b[i] & 0xff) != 0xff) {
                i++;
                continue;
            }
            int marker = b[i + 1] & 0xff;
            if (marker == 0xff) {
                i++;
                continue;
            }
            if (marker == 0xd8 || marker == 0x01 || (marker >= 0xd0 && marker <= 0xd7)) {
                i += 2;
                continue;
            }
            int len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
            boolean frame = marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc;
            if (frame) {
                int height = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
                int width = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
                int comps = b[i + 9] & 0xff;
                return new int[]{width, height, comps};
            }
            i += 2 + len;
        }
        return null;
    }

    /** Scales both sides to percent of the natural size. */
    public void scalePercent(float percent) {
        scaledWidth = pixelWidth * percent / 100f;
        scaledHeight = pixelHeight * percent / 100f;
    }
}
