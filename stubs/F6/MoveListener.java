// Stands for a machine-named listener (F6) of the text tool: kind 2 drags the MotionView's
// selected entity with the finger.
package F6;

import com.galdetro.documentscanner.utilities.add_text.MotionView;

public class MoveListener implements S3.MotionCallback.Listener {
    public final MotionView view;
    public final int kind;

    public MoveListener(MotionView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onMove(S3.MotionCallback detector, float dx, float dy) {
        if (view.selectedEntity == null) {
            return false;
        }
        view.selectedEntity.moveBy(dx, dy);
        view.invalidate();
        return true;
    }
}
