// Stands for OpenCV's org.opencv.imgproc.Imgproc (machine-made member names): the image
// operations the scanner uses, computed in Java on Mat's arrays.
package org.opencv.imgproc;

import ba.e_2;

import org.opencv.core.Mat;

/** Blur, colour conversion, resize, threshold, median, bilateral and contour helpers. */
public final class Imgproc {
    public static final int INTER_NEAREST = 0;
    public static final int INTER_LINEAR = 1;

    private Imgproc() {
    }

    private static int clamp(int v, int lo, int hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }

    /** GaussianBlur(src, dst, ksize, sigmaX): a zero size is derived from sigma, and back. */
    public static void a(Mat src, Mat dst, e_2 ksize, double sigma) {
        int kx = (int) ksize.width;
        int ky = (int) ksize.height;
        if (kx <= 0 || ky <= 0) {
            // A zero size always uses the 8-bit rule round(6·sigma+1)|1 (sigma 1.5 gives 11),
            // where OpenCV uses 8·sigma for other depths; the borders here repeat the edge pixel,
            // unlike OpenCV's default BORDER_REFLECT_101.
            int k = ((int) Math.round(sigma * 3 * 2 + 1)) | 1;
            kx = kx <= 0 ? k : kx;
            ky = ky <= 0 ? k : ky;
        }
        float[] hx = kernel(kx, sigma);
        float[] hy = kernel(ky, sigma);
        int rows = src.rows, cols = src.cols, ch = src.channels();
        float[] in = src.data;
        float[] tmp = new float[in.length];
        int rx = hx.length / 2, ry = hy.length / 2;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                for (int c = 0; c < ch; c++) {
                    float s = 0;
                    for (int i = 0; i < hx.length; i++) {
                        s += hx[i] * in[(y * cols + clamp(x + i - rx, 0, cols - 1)) * ch + c];
                    }
                    tmp[(y * cols + x) * ch + c] = s;
                }
            }
        }
        float[] out = new float[in.length];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                for (int c = 0; c < ch; c++) {
                    float s = 0;
                    for (int i = 0; i < hy.length; i++) {
                        s += hy[i] * tmp[(clamp(y + i - ry, 0, rows - 1) * cols + x) * ch + c];
                    }
                    out[(y * cols + x) * ch + c] = s;
                }
            }
        }
        dst.assign(rows, cols, src.type, out);
    }

    private static float[] kernel(int size, double sigma) {
        // An even size becomes the next odd one (4 gives 5), which OpenCV rejects; for sigma ≤ 0
        // and sizes up to 7, OpenCV uses fixed kernels (3 gives 0.25, 0.5, 0.25), while this
        // formula gives sigma 0.8 and about 0.239, 0.522, 0.239.
        size = Math.max(1, size | 1);
        if (sigma <= 0) {
            sigma = 0.3 * ((size - 1) * 0.5 - 1) + 0.8;
        }
        float[] k = new float[size];
        float sum = 0;
        int r = size / 2;
        for (int i = 0; i < size; i++) {
            k[i] = (float) Math.exp(-((i - r) * (i - r)) / (2 * sigma * sigma));
            sum += k[i];
        }
        for (int i = 0; i < size; i++) {
            k[i] /= sum;
        }
        return k;
    }

    /**
     * bilateralFilter(src, dst, d, sigmaColor = sigmaSpace = sigma): edge-keeping smoothing. Large
     * windows are sampled on a coarser step so the cost stays bounded.
     */
    public static void b(int d, int sigma, Mat src, Mat dst) {
        int rows = src.rows, cols = src.cols, ch = src.channels();
        // A d of zero or less gives radius 1 here, where OpenCV takes round(1.5·sigmaSpace); the
        // square window is sampled every step pixels (d 15 gives radius 7, step 2, 8×8 samples),
        // unlike OpenCV's full circular window.
        int r = Math.max(1, d / 2);
        int step = Math.max(1, r / 3);
        double sc = Math.max(1e-3, sigma), ss = Math.max(1e-3, sigma);
        float[] in = src.data;
        float[] out = new float[in.length];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                int p = (y * cols + x) * ch;
                double wsum = 0;
                double[] acc = new double[ch];
                for (int dy = -r; dy <= r; dy += step) {
                    int yy = clamp(y + dy, 0, rows - 1);
                    for (int dx = -r; dx <= r; dx += step) {
                        int xx = clamp(x + dx, 0, cols - 1);
                        int q = (yy * cols + xx) * ch;
                        double diff = 0;
                        for (int c = 0; c < ch; c++) {
                            diff += Math.abs(in[q + c] - in[p + c]);
                        }
                        double w = Math.exp(-(dx * dx + dy * dy) / (2 * ss * ss) - (diff * diff) / (2 * sc * sc));
                        wsum += w;
                        for (int c = 0; c < ch; c++) {
                            acc[c] += w * in[q + c];
                        }
                    }
                }
                for (int c = 0; c < ch; c++) {
                    out[p + c] = (float) (acc[c] / wsum);
                }
            }
        }
        dst.assign(rows, cols, src.type, out);
    }

    /** contourArea(points): signed shoelace area of the polygon. */
    public static double c(Mat contour) {
        int n = contour.rows * contour.cols;
        int ch = contour.channels();
        double area = 0;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            area += contour.data[i * ch] * contour.data[j * ch + 1] - contour.data[j * ch] * contour.data[i * ch + 1];
        }
        // The two winding directions give opposite signs, unlike OpenCV's contourArea(contour),
        // which returns the absolute value by default.
        return area / 2.0;
    }

    /** cvtColor(src, dst, code) for the BGR/RGB(A), gray and Lab codes. */
    public static void d(Mat src, Mat dst, int code) {
        int rows = src.rows, cols = src.cols, scn = src.channels(), n = rows * cols;
        float[] in = src.data;
        int dcn;
        float[] out;
        switch (code) {
            case 0: case 2: case 4: case 1: case 3: case 5: {
                boolean swap = code == 2 || code == 3 || code == 4 || code == 5;
                dcn = (code == 0 || code == 2 || code == 5) ? 4 : 3;
                out = new float[n * dcn];
                for (int i = 0; i < n; i++) {
                    float c0 = in[i * scn], c1 = in[i * scn + 1], c2 = in[i * scn + 2];
                    out[i * dcn] = swap ? c2 : c0;
                    out[i * dcn + 1] = c1;
                    out[i * dcn + 2] = swap ? c0 : c2;
                    if (dcn == 4) {
                        out[i * dcn + 3] = scn == 4 ? in[i * scn + 3] : 255f;
                    }
                }
                break;
            }
            case 6: case 7: case 10: case 11: {
                boolean bgr = code == 6 || code == 10;
                dcn = 1;
                out = new float[n];
                for (int i = 0; i < n; i++) {
                    if (scn == 1) {
                        out[i] = in[i];
                        continue;
                    }
                    float c0 = in[i * scn], c1 = in[i * scn + 1], c2 = in[i * scn + 2];
                    out[i] = bgr ? 0.114f * c0 + 0.587f * c1 + 0.299f * c2 : 0.299f * c0 + 0.587f * c1 + 0.114f * c2;
                }
                break;
            }
            case 8: case 9: {
                dcn = code == 8 ? 3 : 4;
                out = new float[n * dcn];
                for (int i = 0; i < n; i++) {
                    for (int c = 0; c < 3; c++) {
                        out[i * dcn + c] = in[i * scn];
                    }
                    if (dcn == 4) {
                        out[i * dcn + 3] = 255f;
                    }
                }
                break;
            }
            case 44: case 45: {
                dcn = 3;
                out = new float[n * 3];
                for (int i = 0; i < n; i++) {
                    // The Lab path always treats input as 0..255 and writes 8-bit-scaled L, a and
                    // b whatever the depth, whereas OpenCV's float Lab takes RGB in 0..1 and gives
                    // L in 0..100.
                    float r = code == 45 ? in[i * scn] : in[i * scn + 2];
                    float b = code == 45 ? in[i * scn + 2] : in[i * scn];
                    float[] lab = rgbToLab(r, in[i * scn + 1], b);
                    System.arraycopy(lab, 0, out, i * 3, 3);
                }
                break;
            }
            case 56: case 57: {
                dcn = 3;
                out = new float[n * 3];
                for (int i = 0; i < n; i++) {
                    float[] rgb = labToRgb(in[i * scn], in[i * scn + 1], in[i * scn + 2]);
                    out[i * 3] = code == 57 ? rgb[0] : rgb[2];
                    out[i * 3 + 1] = rgb[1];
                    out[i * 3 + 2] = code == 57 ? rgb[2] : rgb[0];
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unsupported colour conversion code " + code);
        }
        dst.assign(rows, cols, (src.type & 7) + ((dcn - 1) << 3), out);
    }

    private static double lin(double c) {
        c /= 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double gam(double c) {
        c = c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
        return c * 255.0;
    }

    private static double f(double t) {
        return t > 0.008856 ? Math.cbrt(t) : 7.787 * t + 16.0 / 116.0;
    }

    private static double finv(double t) {
        return t > 0.206893 ? t * t * t : (t - 16.0 / 116.0) / 7.787;
    }

    /** 8-bit Lab: L scaled to 0..255, a and b offset by 128. */
    private static float[] rgbToLab(float r8, float g8, float b8) {
        double r = lin(r8), g = lin(g8), b = lin(b8);
        double x = (0.412453 * r + 0.357580 * g + 0.180423 * b) / 0.950456;
        double y = 0.212671 * r + 0.715160 * g + 0.072169 * b;
        double z = (0.019334 * r + 0.119193 * g + 0.950227 * b) / 1.088754;
        double l = y > 0.008856 ? 116 * Math.cbrt(y) - 16 : 903.3 * y;
        double a = 500 * (f(x) - f(y));
        double bb = 200 * (f(y) - f(z));
        return new float[]{(float) (l * 255 / 100), (float) (a + 128), (float) (bb + 128)};
    }

    private static float[] labToRgb(float l8, float a8, float b8) {
        double l = l8 * 100.0 / 255.0, a = a8 - 128, bb = b8 - 128;
        double fy = (l + 16) / 116.0;
        double x = finv(fy + a / 500.0) * 0.950456;
        double y = finv(fy);
        double z = finv(fy - bb / 200.0) * 1.088754;
        double r = 3.240479 * x - 1.53715 * y - 0.498535 * z;
        double g = -0.969256 * x + 1.875991 * y + 0.041556 * z;
        double b = 0.055648 * x - 0.204043 * y + 1.057311 * z;
        return new float[]{(float) gam(Math.max(0, r)), (float) gam(Math.max(0, g)), (float) gam(Math.max(0, b))};
    }

    /** isContourConvex(points): every turn along the closed polygon has the same sign. */
    public static boolean f(Mat contour) {
        int n = contour.rows * contour.cols;
        int ch = contour.channels();
        if (n < 3) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n, k = (i + 2) % n;
            double dx1 = contour.data[j * ch] - contour.data[i * ch];
            double dy1 = contour.data[j * ch + 1] - contour.data[i * ch + 1];
            double dx2 = contour.data[k * ch] - contour.data[j * ch];
            double dy2 = contour.data[k * ch + 1] - contour.data[j * ch + 1];
            double cross = dx1 * dy2 - dy1 * dx2;
            if (cross != 0) {
                int s = cross > 0 ? 1 : -1;
                if (sign != 0 && s != sign) {
                    return false;
                }
                sign = s;
            }
        }
        return sign != 0;
    }

    public static boolean isContourConvex(Mat contour) {
        return f(contour);
    }

    /** medianBlur(src, dst, ksize). */
    public static void g(Mat src, Mat dst, int ksize) {
        int rows = src.rows, cols = src.cols, ch = src.channels();
        // A ksize of 1 gives a 3×3 median here, while OpenCV just copies src; an even ksize such
        // as 4 gives 5×5 instead of an OpenCV error.
        int r = Math.max(1, ksize / 2);
        float[] in = src.data;
        float[] out = new float[in.length];
        float[] window = new float[(2 * r + 1) * (2 * r + 1)];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                for (int c = 0; c < ch; c++) {
                    int n = 0;
                    for (int dy = -r; dy <= r; dy++) {
                        for (int dx = -r; dx <= r; dx++) {
                            window[n++] = in[(clamp(y + dy, 0, rows - 1) * cols + clamp(x + dx, 0, cols - 1)) * ch + c];
                        }
                    }
                    java.util.Arrays.sort(window, 0, n);
                    out[(y * cols + x) * ch + c] = window[n / 2];
                }
            }
        }
        dst.assign(rows, cols, src.type, out);
    }

    /** resize(src, dst, dsize, interpolation): nearest for 0, bilinear otherwise. */
    public static void h(Mat src, Mat dst, e_2 dsize, int interpolation) {
        // A zero target size becomes 1 pixel, and every interpolation code but 0 is bilinear, so
        // INTER_AREA and INTER_CUBIC do not average or use cubic weights as they do in OpenCV.
        int w = Math.max(1, (int) Math.round(dsize.width));
        int h = Math.max(1, (int) Math.round(dsize.height));
        int rows = src.rows, cols = src.cols, ch = src.channels();
        float[] in = src.data;
        float[] out = new float[w * h * ch];
        double sx = cols / (double) w, sy = rows / (double) h;
        for (int y = 0; y < h; y++) {
            double fy = (y + 0.5) * sy - 0.5;
            for (int x = 0; x < w; x++) {
                double fx = (x + 0.5) * sx - 0.5;
                int o = (y * w + x) * ch;
                if (interpolation == INTER_NEAREST) {
                    int xx = clamp((int) Math.floor((x) * sx), 0, cols - 1);
                    int yy = clamp((int) Math.floor((y) * sy), 0, rows - 1);
                    System.arraycopy(in, (yy * cols + xx) * ch, out, o, ch);
                    continue;
                }
                int x0 = (int) Math.floor(fx), y0 = (int) Math.floor(fy);
                double ax = fx - x0, ay = fy - y0;
                int xa = clamp(x0, 0, cols - 1), xb = clamp(x0 + 1, 0, cols - 1);
                int ya = clamp(y0, 0, rows - 1), yb = clamp(y0 + 1, 0, rows - 1);
                for (int c = 0; c < ch; c++) {
                    double v = (1 - ay) * ((1 - ax) * in[(ya * cols + xa) * ch + c] + ax * in[(ya * cols + xb) * ch + c])
                            + ay * ((1 - ax) * in[(yb * cols + xa) * ch + c] + ax * in[(yb * cols + xb) * ch + c]);
                    out[o + c] = (float) v;
                }
            }
        }
        dst.assign(h, w, src.type, out);
    }

    /**
     * threshold(src, dst, thresh, 255, type): 0 binary, 1 binary inverted, 2 truncate, 3 to zero,
     * 4 to zero inverted; the flag 8 picks the threshold by Otsu's method.
     */
    public static double i(double thresh, int type, Mat src, Mat dst) {
        float[] in = src.data;
        // maxval is fixed at 255 and only the low 3 bits pick the kind, so THRESH_TRIANGLE (16) is
        // ignored and the given thresh is used; Otsu also runs on any channel count, where OpenCV
        // accepts only single-channel input for it.
        if ((type & 8) != 0) {
            thresh = otsu(in);
        }
        int kind = type & 7;
        float[] out = new float[in.length];
        for (int p = 0; p < in.length; p++) {
            float v = in[p];
            boolean above = v > thresh;
            switch (kind) {
                case 0: out[p] = above ? 255f : 0f; break;
                case 1: out[p] = above ? 0f : 255f; break;
                case 2: out[p] = above ? (float) thresh : v; break;
                case 3: out[p] = above ? v : 0f; break;
                default: out[p] = above ? 0f : v; break;
            }
        }
        dst.assign(src.rows, src.cols, src.type, out);
        return thresh;
    }

    private static double otsu(float[] values) {
        int[] hist = new int[256];
        for (float v : values) {
            hist[clamp(Math.round(v), 0, 255)]++;
        }
        int total = values.length;
        double sum = 0;
        for (int t = 0; t < 256; t++) {
            sum += t * (double) hist[t];
        }
        double sumB = 0, best = -1;
        int wB = 0, threshold = 0;
        for (int t = 0; t < 256; t++) {
            wB += hist[t];
            if (wB == 0) {
                continue;
            }
            int wF = total - wB;
            if (wF == 0) {
                break;
            }
            sumB += t * (double) hist[t];
            double mB = sumB / wB, mF = (sum - sumB) / wF;
            double between = (double) wB * wF * (mB - mF) * (mB - mF);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        return threshold;
    }

    /** getPerspectiveTransform(src, dst) from four point pairs: a 3x3 CV_64F matrix. */
    public static Mat getPerspectiveTransform(Mat src, Mat dst) {
        double[][] a = new double[8][9];
        int sc = src.channels(), dc = dst.channels();
        for (int i = 0; i < 4; i++) {
            double x = src.data[i * sc], y = src.data[i * sc + 1];
            double u = dst.data[i * dc], v = dst.data[i * dc + 1];
            a[i] = new double[]{x, y, 1, 0, 0, 0, -x * u, -y * u, u};
            a[i + 4] = new double[]{0, 0, 0, x, y, 1, -x * v, -y * v, v};
        }
        for (int c = 0; c < 8; c++) {
            int pivot = c;
            for (int r = c + 1; r < 8; r++) {
                if (Math.abs(a[r][c]) > Math.abs(a[pivot][c])) {
                    pivot = r;
                }
            }
            double[] t = a[c]; a[c] = a[pivot]; a[pivot] = t;
            for (int r = 0; r < 8; r++) {
                if (r != c && a[c][c] != 0) {
                    double f = a[r][c] / a[c][c];
                    for (int k = c; k < 9; k++) {
                        a[r][k] -= f * a[c][k];
                    }
                }
            }
        }
        // The result is tagged CV_64F, but Mat keeps float values, so the coefficients carry only
        // float precision, unlike OpenCV's double matrix.
        Mat m = new Mat(3, 3, 6);
        for (int i = 0; i < 8; i++) {
            m.data[i] = (float) (a[i][8] / a[i][i]);
        }
        m.data[8] = 1f;
        return m;
    }

    /** warpPerspective(src, dst, M, dsize): bilinear sampling through the inverse mapping. */
    public static void warpPerspective(Mat src, Mat dst, Mat m, e_2 dsize) {
        double[] h = new double[9];
        for (int i = 0; i < 9; i++) {
            h[i] = m.data[i];
        }
        double[] inv = invert3(h);
        int w = (int) dsize.width, hgt = (int) dsize.height;
        int rows = src.rows, cols = src.cols, ch = src.channels();
        float[] in = src.data;
        float[] out = new float[w * hgt * ch];
        for (int y = 0; y < hgt; y++) {
            for (int x = 0; x < w; x++) {
                double d = inv[6] * x + inv[7] * y + inv[8];
                double fx = (inv[0] * x + inv[1] * y + inv[2]) / d;
                double fy = (inv[3] * x + inv[4] * y + inv[5]) / d;
                if (fx < -0.5 || fy < -0.5 || fx > cols - 0.5 || fy > rows - 0.5) {
                    continue;
                }
                int x0 = (int) Math.floor(fx), y0 = (int) Math.floor(fy);
                double ax = fx - x0, ay = fy - y0;
                int xa = clamp(x0, 0, cols - 1), xb = clamp(x0 + 1, 0, cols - 1);
                int ya = clamp(y0, 0, rows - 1), yb = clamp(y0 + 1, 0, rows - 1);
                for (int c = 0; c < ch; c++) {
                    out[(y * w + x) * ch + c] = (float) ((1 - ay) * ((1 - ax) * in[(ya * cols + xa) * ch + c] + ax * in[(ya * cols + xb) * ch + c])
                            + ay * ((1 - ax) * in[(yb * cols + xa) * ch + c] + ax * in[(yb * cols + xb) * ch + c]));
                }
            }
        }
        dst.assign(hgt, w, src.type, out);
    }

    private static double[] invert3(double[] m) {
        double a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new double[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det};
    }
}
