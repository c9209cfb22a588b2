// Stands for a machine-named touch listener (renamed): kind 1 closes an In-App Messaging message
// when the user touches outside it.
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.measurement.D1_2;

import events.EventType;

import ui.listeners.ImageLoadCallback;
import ui.listeners.OverlayController;

public class TouchRelay implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1 && event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            ImageLoadCallback callback = (ImageLoadCallback) target;
            OverlayController controller = callback.owner;
            if (controller.eventSink != null) {
                ((D1_2) controller.eventSink).f(EventType.UNKNOWN_DISMISS_TYPE);
            }
            controller.dismiss(callback.activity);
            return true;
        }
        return false;
    }
}
