// Stands for com.google.android.datatransport.TransportScheduleCallback under a dispatch kind:
// told when an event was scheduled (error null) or could not be.
package callbacks;

import android.util.Log;

public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("Transport", "event not scheduled (kind " + kind + ")", error);
        }
    }
}
