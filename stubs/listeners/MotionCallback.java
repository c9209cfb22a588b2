// Stands for a machine-named supplier of ML Kit's logging (renamed listeners.MotionCallback):
// kind 25 names the event a RecognizerImpl's recognition is logged under.
package listeners;

import app.util.EventCode;

public class MotionCallback {
    public final Object owner;
    public final int kind;

    public MotionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The event to log. */
    public EventCode eventCode() {
        switch (kind) {
            case 25:
            default:
                return EventCode.ON_DEVICE_TEXT_DETECT;
        }
    }
}
