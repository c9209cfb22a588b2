// Stands for OpenCV's org.opencv.core.MatOfPoint2f / MatOfPoint: a one-column matrix of 2D points.
package vision;

import org.opencv.core.Mat;

/** One row per point, two channels (x, y). */
public class PointMat extends Mat {
    public PointMat() {
    }

    public PointMat(Point2D... points) {
        setPoints(points);
    }

    /** create(rows, type): one column of that many rows. */
    public void create(int rows, int type) {
        create(rows, 1, type);
    }

    /** Fills the values in order, row after row. */
    public void put(int[] values) {
        for (int i = 0; i < values.length && i < data.length; i++) {
            data[i] = values[i];
        }
    }

    /** fromArray: one row per point, as 32-bit float x, y. */
    public void setPoints(Point2D... points) {
        create(points.length, 1, CvTypeUtil.makeType(5, 2));
        for (int i = 0; i < points.length; i++) {
            data[i * 2] = (float) points[i].x;
            data[i * 2 + 1] = (float) points[i].y;
        }
    }

    /** toArray. */
    public Point2D[] toPoints() {
        int n = rows * cols;
        Point2D[] points = new Point2D[n];
        int ch = channels();
        for (int i = 0; i < n; i++) {
            points[i] = new Point2D(data[i * ch], data[i * ch + 1]);
        }
        return points;
    }
}
