// Stands for androidx.transition's ViewUtilsApi29 matrix calls (renamed): maps a matrix to or from
// the view's global coordinates through the platform API.
package viewutils;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransformHelper {
    private ViewTransformHelper() {
    }

    public static void applyMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void applyInverseMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
