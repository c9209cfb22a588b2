// Stands for the gesture library's RotateGestureDetector (machine-named q1.Category): with two
// fingers down it reports the change of the angle between them.
package q1;

import android.content.Context;
import android.view.MotionEvent;

public class Category {

    /** Told each change of the two fingers' angle. */
    public interface Listener {
        /** delta: degrees turned since the last report (counterclockwise positive). */
        boolean onRotate(Category detector, float delta);
    }

    public final Context context;
    public final Listener listener;
    private boolean active;
    private float lastAngle;

    public Category(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    active = true;
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active && event.getPointerCount() >= 2) {
                    float now = angle(event);
                    float delta = now - lastAngle;
                    if (delta > 180f) delta -= 360f;
                    if (delta < -180f) delta += 360f;
                    lastAngle = now;
                    listener.onRotate(this, delta);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = false;
                break;
            default:
                break;
        }
        return true;
    }

    private static float angle(MotionEvent event) {
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(-dy, dx));
    }
}
