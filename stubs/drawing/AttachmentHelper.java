// Stands for Material's ShapeAppearanceModel (renamed): the corner treatments and sizes and the
// edge treatments of a shape.
package drawing;

import android.graphics.RectF;

import app.util.CornerShape;

/**
 * Corners and edges of a shape. Edge treatments are ValueProvider (its drawEdgeFlat draws a
 * straight edge; TriangleEdgeShape draws a marker).
 */
public class AttachmentHelper {
    public CornerShape topLeftCorner;
    public CornerShape topRightCorner;
    public CornerShape bottomLeftCorner;
    public CornerShape bottomRightCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public CornerSize bottomRightCornerSize;
    public ValueProvider topEdge = new ValueProvider(0);
    public ValueProvider rightEdge = new ValueProvider(0);
    public ValueProvider bottomEdge = new ValueProvider(0);
    public ValueProvider leftEdge = new ValueProvider(0);

    /** All four corners drawn by corner at the given size, with straight edges. */
    public AttachmentHelper(CornerShape corner, float cornerSize) {
        this.topLeftCorner = corner;
        this.topRightCorner = corner;
        this.bottomLeftCorner = corner;
        this.bottomRightCorner = corner;
        CornerSize size = new CornerSize(cornerSize);
        this.topLeftCornerSize = size;
        this.topRightCornerSize = size;
        this.bottomLeftCornerSize = size;
        this.bottomRightCornerSize = size;
    }

    /**
     * True when the shape is a plain round rectangle: straight edges, four RoundCorner corners
     * and one corner size.
     */
    public boolean isRoundRect(RectF bounds) {
        boolean straightEdges = leftEdge.getClass() == ValueProvider.class
                && topEdge.getClass() == ValueProvider.class
                && rightEdge.getClass() == ValueProvider.class
                && bottomEdge.getClass() == ValueProvider.class;
        float size = topLeftCornerSize.getSize(bounds);
        boolean sameSize = topRightCornerSize.getSize(bounds) == size
                && bottomLeftCornerSize.getSize(bounds) == size
                && bottomRightCornerSize.getSize(bounds) == size;
        boolean roundCorners = topLeftCorner instanceof RoundCorner
                && topRightCorner instanceof RoundCorner
                && bottomLeftCorner instanceof RoundCorner
                && bottomRightCorner instanceof RoundCorner;
        return straightEdges && sameSize && roundCorners;
    }

    /** Material's AbsoluteCornerSize: a fixed size whatever the bounds. */
    public static final class CornerSize {
        public final float size;

        public CornerSize(float size) {
            this.size = size;
        }

        public float getSize(RectF bounds) {
            return size;
        }
    }
}
