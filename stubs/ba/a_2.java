// Stands for OpenCV's org.opencv.core.CvType: matrix type codes (depth plus channel count).
package ba;

/** Matrix type codes: depth in the low 3 bits, channel count - 1 above them. */
public final class a_2 {
    /** CV_8UC3. */
    public static final int a = 16;
    /** CV_8UC1. */
    public static final int b = 0;
    /** CV_8UC4. */
    public static final int c = 24;
    /** CV_32FC1. */
    public static final int d = 5;
    /** CV_32SC2. */
    public static final int q = 12;

    private a_2() {
    }
}
