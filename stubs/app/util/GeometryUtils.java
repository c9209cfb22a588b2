// Stands for ML Kit's text geometry helpers (renamed): the corner points of a recognized box and
// the bounds around them.
package app.util;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** A rotated box: its left, top, width, height and rotation in degrees about (left, top). */
    public static final class Geometry {
        public final int left;
        public final int top;
        public final int width;
        public final int height;
        public final float rotation;

        public Geometry(int left, int top, int width, int height, float rotation) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
        }
    }

    /** The four corners of the box, clockwise from its top left, rotated by its angle. */
    public static List<Point> pointsOf(Geometry g) {
        double rad = Math.toRadians(g.rotation);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        int[][] offsets = {{0, 0}, {g.width, 0}, {g.width, g.height}, {0, g.height}};
        List<Point> points = new ArrayList<>(4);
        for (int[] o : offsets) {
            int x = (int) Math.round(g.left + o[0] * cos - o[1] * sin);
            int y = (int) Math.round(g.top + o[0] * sin + o[1] * cos);
            points.add(new Point(x, y));
        }
        return points;
    }

    /** The smallest rectangle holding every point. */
    public static Rect boundsOf(List<Point> points) {
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Point p : points) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        return points.isEmpty() ? new Rect() : new Rect(left, top, right, bottom);
    }
}
