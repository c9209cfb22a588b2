// Stands for OpenCV's org.opencv.core.Point (a 2D point with double coordinates); the one point
// type that the scan screens share.
package vision;

/** A point with double coordinates. */
public class Point2D {
    public double x;
    public double y;

    public Point2D() {
    }

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "{" + x + ", " + y + "}";
    }
}
