// Stands for a machine-named multi-kind holder/callback (renamed): holds a value (the PDF file of
// kind 15, the recognizer of the text-detection stats) and, kind 21, is In-App Messaging's
// impression timer action (the message counts as seen once it has shown for 5 s).
package motion;

import com.google.android.gms.internal.measurement.D1_2;

import ui.listeners.ImageLoadCallback;
import ui.listeners.OverlayController;

public class MotionCallback implements Runnable {
    public final int kind;
    public final boolean flag;
    public Object value;

    public MotionCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public MotionCallback(Object value, int kind) {
        this.kind = kind;
        this.flag = false;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 21) {
            OverlayController controller = ((ImageLoadCallback) value).owner;
            if (controller.inAppMessage != null && controller.eventSink != null) {
                ((D1_2) controller.eventSink).impressionDetected();
            }
        }
    }
}
