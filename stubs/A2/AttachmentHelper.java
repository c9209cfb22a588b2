// Stands for a machine-named touch listener (A2): kind 3 hands the MotionView's touches to its
// gesture detectors (tap, pinch, rotate, drag).
package A2;

import android.view.MotionEvent;
import android.view.View;

import com.galdetro.documentscanner.utilities.add_text.MotionView;

public class AttachmentHelper implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public AttachmentHelper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MotionView view = (MotionView) owner;
        view.gestureDetector.onTouchEvent(event);
        view.scaleGestureDetector.onTouchEvent(event);
        view.rotationDetector.onTouchEvent(event);
        view.moveDetector.onTouchEvent(event);
        return true;
    }
}
