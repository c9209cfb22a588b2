// Stands for a machine-named listener (T6) of the text tool: kind 1 scales the MotionView's
// selected entity by the pinch factor.
package T6;

import android.view.ScaleGestureDetector;

import com.galdetro.documentscanner.utilities.add_text.MotionView;

public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final Object owner;
    public final int kind;

    public ScaleListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        MotionView view = (MotionView) owner;
        if (view.selectedEntity == null) {
            return false;
        }
        view.selectedEntity.scaleBy(detector.getScaleFactor());
        view.invalidate();
        return true;
    }
}
