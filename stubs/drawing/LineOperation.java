// Stands for Material's ShapePath.LineOperation (renamed): one step of a shape outline (or its shadow).
package drawing;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A straight line from the current point to (x, y).
 */
public final class LineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        // The path is brought back into shape coordinates, extended, then transformed again.
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
