// Stands for Material's ShapePath.ArcOperation (renamed): one step of a shape outline (or its shadow).
package drawing;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * An arc of the oval in (left, top, right, bottom), from startAngle through sweepAngle degrees.
 */
public final class ArcOperation extends PathOperation {
    private static final RectF RECT = new RectF();

    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        synchronized (RECT) {
            RECT.set(left, top, right, bottom);
            path.arcTo(RECT, startAngle, sweepAngle, false);
        }
        path.transform(transform);
    }
}
