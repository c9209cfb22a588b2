// Stands for ML Kit's InputImage under its machine-made name: a bitmap with its width (b), height
// (c) and rotation (d).
package k6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {
    public final Bitmap a;
    public final int b;
    public final int c;
    public final int d;

    public a_2(Bitmap bitmap) {
        this(bitmap, 0);
    }

    public a_2(Bitmap bitmap, int rotationDegrees) {
        this.a = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
        this.d = rotationDegrees;
    }

    /** fromFilePath: decodes the image at uri; IOException when it can't be read. */
    public static a_2 a(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            }
        }
        if (bitmap == null) {
            throw new IOException("Could not decode image " + uri);
        }
        return new a_2(bitmap);
    }

    /** Logs the creation of an input image (format, start time, size, bytes). */
    public static void b(int format, long startMillis, int height, int width, int byteCount) {
        if (Log.isLoggable("MLKit", Log.VERBOSE)) {
            Log.v("MLKit", "InputImage format=" + format + " " + width + "x" + height + " bytes=" + byteCount
                    + " at " + startMillis);
        }
    }
}
