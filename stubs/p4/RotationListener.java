// Stands for a machine-named listener (p4) of the text tool: turns the MotionView's selected
// entity with the two-finger rotation.
package p4;

import com.galdetro.documentscanner.utilities.add_text.MotionView;

public class RotationListener implements q1.Category.Listener {
    public final MotionView view;

    public RotationListener(MotionView view) {
        this.view = view;
    }

    @Override
    public boolean onRotate(q1.Category detector, float delta) {
        if (view.selectedEntity == null) {
            return false;
        }
        // The detector counts counterclockwise; the canvas turns clockwise.
        view.selectedEntity.rotateBy(-delta);
        view.invalidate();
        return true;
    }
}
