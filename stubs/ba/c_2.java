// Stands for OpenCV's org.opencv.core.Point under its machine-made name; same point as vision.Point2D.
package ba;

import vision.Point2D;

/** OpenCV point under its machine-made name. */
public class c_2 extends Point2D {
    public c_2() {
    }

    public c_2(double x, double y) {
        super(x, y);
    }
}
