// Stands for OpenCV's org.opencv.android.Utils: Bitmap <-> Mat conversion, in Java.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

/** Bitmap to RGBA Mat and back. */
public final class Utils {
    private Utils() {
    }

    /** Fills mat with the bitmap as 8-bit RGBA (CV_8UC4). */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] data = new float[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[i * 4] = (p >> 16) & 0xff;
            data[i * 4 + 1] = (p >> 8) & 0xff;
            data[i * 4 + 2] = p & 0xff;
            data[i * 4 + 3] = (p >>> 24) & 0xff;
        }
        mat.assign(h, w, 24, data);
    }

    /** Writes a gray, RGB or RGBA mat into a bitmap of the same size. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int w = mat.cols, h = mat.rows, ch = mat.channels();
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int r, g, b, a = 255;
            if (ch == 1) {
                r = g = b = clamp(mat.data[i]);
            } else {
                r = clamp(mat.data[i * ch]);
                g = clamp(mat.data[i * ch + 1]);
                b = clamp(mat.data[i * ch + 2]);
                if (ch == 4) {
                    a = clamp(mat.data[i * ch + 3]);
                }
            }
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** A new ARGB_8888 bitmap holding the mat. */
    public static Bitmap toBitmap(Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mat.cols), Math.max(1, mat.rows), Bitmap.Config.ARGB_8888);
        matToBitmap(mat, bitmap);
        return bitmap;
    }

    private static int clamp(float v) {
        int i = Math.round(v);
        return i < 0 ? 0 : (i > 255 ? 255 : i);
    }
}
