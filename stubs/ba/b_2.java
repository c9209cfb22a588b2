// Stands for OpenCV's org.opencv.core.MatOfPoint2f under its machine-made name.
package ba;

import org.opencv.core.Mat;

import vision.Point2D;
import vision.PointMat;

/** Point matrix with the machine-made member names. */
public class b_2 extends PointMat {
    public b_2() {
    }

    public b_2(Point2D... points) {
        super(points);
    }

    /** fromArray. */
    public void q(Point2D... points) {
        setPoints(points);
    }

    /** convertTo(dst, CV_32S): the same points as integers. */
    public void c(Mat dst) {
        convertTo(dst, 4);
    }
}
