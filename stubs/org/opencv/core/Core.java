// Stands for OpenCV's org.opencv.core.Core (machine-made member names): per-element arithmetic,
// channel split/merge and rotation, computed in Java.
package org.opencv.core;

import java.util.List;

/** Whole-matrix operations. */
public final class Core {
    public static final int ROTATE_90_CLOCKWISE = 0;
    public static final int ROTATE_180 = 1;
    public static final int ROTATE_90_COUNTERCLOCKWISE = 2;

    private Core() {
    }

    /** dst = src1 * alpha + src2 * beta + gamma, saturated to src1's depth. */
    public static void addWeighted(Mat src1, double alpha, Mat src2, double beta, double gamma, Mat dst) {
        // Only the total element counts are compared, so matrices of different shapes or channel
        // counts but equal length pass here; OpenCV requires the same size and type and throws
        // CvException otherwise.
        if (src1.data.length != src2.data.length) {
            throw new IllegalArgumentException("addWeighted: sizes differ (" + src1 + ", " + src2 + ")");
        }
        float[] out = new float[src1.data.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (float) (src1.data[i] * alpha + src2.data[i] * beta + gamma);
        }
        dst.assign(src1.rows, src1.cols, src1.type, out);
    }

    /** merge(channels, dst). */
    public static void b(List<Mat> channels, Mat dst) {
        int n = channels.size();
        Mat first = channels.get(0);
        int total = first.rows * first.cols;
        float[] out = new float[total * n];
        for (int c = 0; c < n; c++) {
            float[] in = channels.get(c).data;
            for (int i = 0; i < total; i++) {
                // Each channel is read for the first channel's row-by-column count without
                // checking its own size, whereas OpenCV asserts that all inputs share size and
                // depth.
                out[i * n + c] = in[i];
            }
        }
        dst.assign(first.rows, first.cols, first.depth() + ((n - 1) << 3), out);
    }

    /** convertScaleAbs(src, dst): absolute values saturated to 8 bits. */
    public static void c(Mat src, Mat dst) {
        float[] out = new float[src.data.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = Math.abs(src.data[i]);
        }
        dst.assign(src.rows, src.cols, (src.channels() - 1) << 3, out);
    }

    /** split(src, channels): one single-channel matrix per channel, appended to the list. */
    public static void d(List<Mat> channels, Mat src) {
        int n = src.channels();
        int total = src.rows * src.cols;
        channels.clear();
        for (int c = 0; c < n; c++) {
            float[] out = new float[total];
            for (int i = 0; i < total; i++) {
                out[i] = src.data[i * n + c];
            }
            Mat m = new Mat();
            m.assign(src.rows, src.cols, src.depth(), out);
            channels.add(m);
        }
    }

    /** rotate(src, dst, code) by quarter turns. */
    public static void rotate(Mat src, Mat dst, int code) {
        int rows = src.rows, cols = src.cols, ch = src.channels();
        boolean quarter = code != ROTATE_180;
        int nr = quarter ? cols : rows, nc = quarter ? rows : cols;
        float[] out = new float[src.data.length];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                int ny, nx;
                if (code == ROTATE_90_CLOCKWISE) {
                    ny = x;
                    nx = rows - 1 - y;
                } else if (code == ROTATE_90_COUNTERCLOCKWISE) {
                    ny = cols - 1 - x;
                    nx = y;
                } else {
                    ny = rows - 1 - y;
                    nx = cols - 1 - x;
                }
                System.arraycopy(src.data, (y * cols + x) * ch, out, (ny * nc + nx) * ch, ch);
            }
        }
        dst.assign(nr, nc, src.type, out);
    }
}
