// Stands for Material's ShapePath.PathOperation (renamed): one step of a shape outline (or its shadow).
package drawing;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step of a ShapePath, replayed onto an android Path in the shape's own coordinates.
 */
public abstract class PathOperation {
    /** Scratch matrix for the inverse of the transform. */
    protected final Matrix matrix = new Matrix();

    /** Adds this step to path, which is in the coordinates that transform maps to. */
    public abstract void applyToPath(Matrix transform, Path path);
}
