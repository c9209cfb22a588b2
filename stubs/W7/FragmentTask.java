// Stands for a machine-named listener (W7) of the text tool: kind 29 is the MotionView's tap
// listener; a tap selects the topmost entity under the finger, or clears the selection.
package W7;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.entities.MotionEntity;

import com.galdetro.documentscanner.utilities.add_text.MotionView;

public class FragmentTask extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;
    public final int kind;

    public FragmentTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        MotionView view = (MotionView) owner;
        PointF point = new PointF(e.getX(), e.getY());
        MotionEntity hit = null;
        for (int i = view.entities.size() - 1; i >= 0; i--) {
            if (view.entities.get(i).pointInside(point)) {
                hit = view.entities.get(i);
                break;
            }
        }
        view.selectEntity(hit);
        return true;
    }
}
