// Stands for a machine-named multi-kind task (renamed): kind 18 is In-App Messaging's auto-dismiss
// timer action (the message is closed after 20 s).
package fragmenttasks;

import com.google.android.gms.internal.measurement.D1_2;

import events.EventType;

import ui.listeners.ImageLoadCallback;
import ui.listeners.OverlayController;

public class FragmentTask implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ImageLoadCallback callback = (ImageLoadCallback) target;
            OverlayController controller = callback.owner;
            if (controller.inAppMessage != null && controller.eventSink != null) {
                ((D1_2) controller.eventSink).f(EventType.AUTO);
            }
            controller.dismiss(callback.activity);
        }
    }
}
