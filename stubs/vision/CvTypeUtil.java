// Stands for OpenCV's org.opencv.core.CvType type-code helpers.
package vision;

/** Builds OpenCV matrix type codes. */
public final class CvTypeUtil {
    private CvTypeUtil() {
    }

    /** depth (0 = 8U ... 4 = 32S, 5 = 32F, 6 = 64F) and channels 1 to 512. */
    public static int makeType(int depth, int channels) {
        return (depth & 7) + ((channels - 1) << 3);
    }
}
