// Stands for the scanner's perspective crop (OpenCV getPerspectiveTransform + warpPerspective).
package util;

import ba.e_2;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import vision.Point2D;
import vision.PointMat;

/** Straightens the quadrilateral of four corners into an upright rectangle. */
public final class ImageWarper {
    private ImageWarper() {
    }

    /**
     * corners hold top-left, top-right, bottom-left, bottom-right (in source pixels). The output
     * takes the longer of each pair of opposite sides as its width and height.
     */
    public static Mat warp(Mat source, PointMat corners) {
        Point2D[] p = corners.toPoints();
        Point2D tl = p[0], tr = p[1], bl = p[2], br = p[3];
        double width = Math.max(Math.hypot(tr.x - tl.x, tr.y - tl.y), Math.hypot(br.x - bl.x, br.y - bl.y));
        double height = Math.max(Math.hypot(bl.x - tl.x, bl.y - tl.y), Math.hypot(br.x - tr.x, br.y - tr.y));
        int w = Math.max(1, (int) Math.round(width));
        int h = Math.max(1, (int) Math.round(height));
        PointMat target = new PointMat(new Point2D(0, 0), new Point2D(w - 1, 0), new Point2D(0, h - 1), new Point2D(w - 1, h - 1));
        Mat transform = Imgproc.getPerspectiveTransform(new PointMat(tl, tr, bl, br), target);
        Mat result = new Mat();
        Imgproc.warpPerspective(source, result, transform, new e_2(w, h));
        return result;
    }
}
