// Stands for Material's ShapeAppearancePathProvider (renamed): builds the outline Path of a shape
// appearance within given bounds.
package drawing;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.util.CornerShape;

/**
 * Corners are indexed clockwise from the top right (0 top right, 1 bottom right, 2 bottom left,
 * 3 top left); edge i runs from corner i to corner i + 1.
 */
public final class ShapePathProvider {
    public static final ShapePathProvider INSTANCE = new ShapePathProvider();

    private final ShapePath[] cornerPaths = new ShapePath[4];
    private final Matrix[] cornerTransforms = new Matrix[4];
    private final Matrix[] edgeTransforms = new Matrix[4];
    private final ShapePath edgePath = new ShapePath();
    private final PointF pointF = new PointF();
    private final float[] scratch = new float[2];
    private final float[] scratch2 = new float[2];

    public ShapePathProvider() {
        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new ShapePath();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Writes the outline of shape within bounds into path (rewound first). scale is the corner
     * and edge interpolation (1 = full size). No caller passes a listener; it is not used.
     */
    public synchronized void calculatePath(AttachmentHelper shape, float scale, RectF bounds, Object listener, Path path) {
        path.rewind();
        for (int i = 0; i < 4; i++) {
            setCornerPathAndTransform(shape, scale, bounds, i);
            setEdgeTransform(i);
        }
        for (int i = 0; i < 4; i++) {
            // Material's provider hands each corner and edge path, with its transform, to a
            // non-null listener at this point; this stub never calls the listener.
            appendCornerPath(path, i);
            appendEdgePath(shape, scale, bounds, path, i);
        }
        path.close();
    }

    private void setCornerPathAndTransform(AttachmentHelper shape, float scale, RectF bounds, int index) {
        CornerShape corner;
        AttachmentHelper.CornerSize size;
        if (index == 1) {
            corner = shape.bottomRightCorner;
            size = shape.bottomRightCornerSize;
        } else if (index == 2) {
            corner = shape.bottomLeftCorner;
            size = shape.bottomLeftCornerSize;
        } else if (index == 3) {
            corner = shape.topLeftCorner;
            size = shape.topLeftCornerSize;
        } else {
            corner = shape.topRightCorner;
            size = shape.topRightCornerSize;
        }
        corner.drawEdge(cornerPaths[index], scale, size.getSize(bounds));

        cornerPoint(index, bounds, pointF);
        cornerTransforms[index].reset();
        cornerTransforms[index].setTranslate(pointF.x, pointF.y);
        cornerTransforms[index].preRotate(edgeAngle(index));
    }

    private void setEdgeTransform(int index) {
        scratch[0] = cornerPaths[index].currentX;
        scratch[1] = cornerPaths[index].currentY;
        cornerTransforms[index].mapPoints(scratch);
        edgeTransforms[index].reset();
        edgeTransforms[index].setTranslate(scratch[0], scratch[1]);
        edgeTransforms[index].preRotate(edgeAngle(index));
    }

    private void appendCornerPath(Path path, int index) {
        scratch[0] = cornerPaths[index].startX;
        scratch[1] = cornerPaths[index].startY;
        cornerTransforms[index].mapPoints(scratch);
        if (index == 0) {
            path.moveTo(scratch[0], scratch[1]);
        } else {
            path.lineTo(scratch[0], scratch[1]);
        }
        cornerPaths[index].applyToPath(cornerTransforms[index], path);
    }

    private void appendEdgePath(AttachmentHelper shape, float scale, RectF bounds, Path path, int index) {
        int next = (index + 1) % 4;
        scratch[0] = cornerPaths[index].currentX;
        scratch[1] = cornerPaths[index].currentY;
        cornerTransforms[index].mapPoints(scratch);
        scratch2[0] = cornerPaths[next].startX;
        scratch2[1] = cornerPaths[next].startY;
        cornerTransforms[next].mapPoints(scratch2);
        float length = Math.max((float) Math.hypot(scratch[0] - scratch2[0], scratch[1] - scratch2[1]) - 0.001F, 0.0F);
        // The edge's centre as a distance from the corner's end to the middle of the bounds.
        float center = (index == 1 || index == 3)
                ? Math.abs(bounds.centerX() - scratch[0])
                : Math.abs(bounds.centerY() - scratch[1]);
        ValueProvider edge;
        if (index == 1) {
            edge = shape.bottomEdge;
        } else if (index == 2) {
            edge = shape.leftEdge;
        } else if (index == 3) {
            edge = shape.topEdge;
        } else {
            edge = shape.rightEdge;
        }
        edgePath.reset(0.0F, 0.0F, 270.0F, 0.0F);
        edge.drawEdgeFlat(length, center, scale, edgePath);
        edgePath.applyToPath(edgeTransforms[index], path);
    }

    private static void cornerPoint(int index, RectF bounds, PointF point) {
        if (index == 1) {
            point.set(bounds.right, bounds.bottom);
        } else if (index == 2) {
            point.set(bounds.left, bounds.bottom);
        } else if (index == 3) {
            point.set(bounds.left, bounds.top);
        } else {
            point.set(bounds.right, bounds.top);
        }
    }

    /** Direction of edge index in degrees: 90 for the right edge, then 180, 270, 0. */
    private static float edgeAngle(int index) {
        return 90.0F * ((index + 1) % 4);
    }
}
