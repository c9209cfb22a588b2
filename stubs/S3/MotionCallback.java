// Stands for the gesture library's MoveGestureDetector (machine-named S3.MotionCallback): it
// reports how far the fingers' focus point moved since the last event.
package S3;

import android.content.Context;
import android.view.MotionEvent;

public class MotionCallback {

    /** Told each move of the focus point. */
    public interface Listener {
        boolean onMove(MotionCallback detector, float dx, float dy);
    }

    public final Context context;
    public final Listener listener;
    private boolean tracking;
    private float lastX, lastY;
    private int lastCount;

    public MotionCallback(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            tracking = false;
            return true;
        }
        float x = 0f, y = 0f;
        int count = event.getPointerCount();
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (i == skip) continue;
            x += event.getX(i);
            y += event.getY(i);
            used++;
        }
        if (used == 0) return true;
        x /= used;
        y /= used;
        if (action == MotionEvent.ACTION_MOVE && tracking && used == lastCount) {
            listener.onMove(this, x - lastX, y - lastY);
        }
        tracking = true;
        lastX = x;
        lastY = y;
        lastCount = used;
        return true;
    }
}
